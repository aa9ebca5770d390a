package app.tasks;

import app.ads.ActionRunnable;

import android.view.Choreographer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import holder.AdHolder;

/**
 * Holds a value to apply on a later animation frame. The side-sheet constructor sets kind 0 and
 * the bottom-sheet one kind 2. The third constructor, kind 1, reuses the fields for a callback
 * array and flags.
 */
public final class SheetScrollTask {
    public int pendingValue;
    public boolean posted;
    public final Object owner;
    public final Object callback;
    public final int kind;

    public SheetScrollTask(SideSheetBehavior owner) {
        this.kind = 0;
        // Kind 0 of DispatchRunnable is the branch that consumes this task.
        this.callback = new DispatchRunnable(this, 0);
        this.owner = owner;
    }

    // Posts the callback for the next animation frame, at most once until it has run.
    public void scheduleUpdate(int value) {
        Object callback = this.callback;
        switch (this.kind) {
            case 0: {
                // Material keeps the sheet's view (viewRef) private, so there is no live-view check
                // and the callback goes to the next animation frame through the Choreographer
                // rather than the view.
                // Updated even while a post is pending, so the queued run applies the latest
                // value.
                this.pendingValue = value;
                if (!this.posted) {
                    Choreographer.getInstance().postFrameCallback(frameTimeNanos -> ((DispatchRunnable) callback).run());
                    this.posted = true;
                }
                return;
            }
            default: {
                this.pendingValue = value;
                if (!this.posted) {
                    Choreographer.getInstance().postFrameCallback(frameTimeNanos -> ((ActionRunnable) callback).run());
                    this.posted = true;
                }
                return;
            }
        }
    }

    public SheetScrollTask(BottomSheetBehavior owner) {
        this.kind = 2;
        this.callback = new ActionRunnable(this, 25);
        this.owner = owner;
    }

    public SheetScrollTask(final AdHolder activityCallback, final Object[] callbacks, final boolean enabled, final int value) {
        this.kind = 1;
        this.owner = activityCallback;
        this.callback = callbacks;
        // Here posted means the callbacks exist and are enabled. It does not track a queued
        // runnable.
        this.posted = callbacks != null && enabled;
        this.pendingValue = value;
    }
}
