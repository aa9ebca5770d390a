package app.tasks;

import app.ads.ActionRunnable;

import compat.ViewCompat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import hooks.ActivityCallback;

import handlers.CallbackEntry;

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

    // Posts the callback on the sheet's view, at most once until it has run.
    public void scheduleUpdate(int value) {
        Object callback = this.callback;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) owner;
                Reference viewRef = behavior.I;
                // Without a live view nothing is posted and the value is discarded.
                if (viewRef != null && viewRef.get() != null) {
                    // Updated even while a post is pending, so the queued run applies the latest
                    // value.
                    this.pendingValue = value;
                    if (!this.posted) {
                        View view = (View) behavior.I.get();
                        WeakHashMap animatorMap = ViewCompat.animatorMap;
                        view.postOnAnimation((DispatchRunnable) callback);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) owner;
                Reference viewRef = behavior.n0_3;
                if (viewRef != null && viewRef.get() != null) {
                    this.pendingValue = value;
                    if (!this.posted) {
                        View view = (View) behavior.n0_3.get();
                        WeakHashMap animatorMap = ViewCompat.animatorMap;
                        view.postOnAnimation((ActionRunnable) callback);
                        this.posted = true;
                    }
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

    public SheetScrollTask(final ActivityCallback activityCallback, final CallbackEntry[] callbacks, final boolean enabled, final int value) {
        this.kind = 1;
        this.owner = activityCallback;
        this.callback = callbacks;
        // Here posted means the callbacks exist and are enabled. It does not track a queued
        // runnable.
        this.posted = callbacks != null && enabled;
        this.pendingValue = value;
    }
}
