/*
 * Runs one animation-frame step for a bottom sheet's SheetScrollTask. It first clears the task's
 * posted flag. Then, only if the sheet is still settling, it moves the sheet to the task's pending
 * state through the public setState.
 */
package app.ads;

import app.tasks.SheetScrollTask;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The animation-frame step of a bottom sheet's SheetScrollTask (kind 25). Material keeps the
 * sheet's drag helper, state field and internal state setter package-private, so the step goes
 * through the public state: a sheet still settling is sent on to the pending state.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must be a SheetScrollTask whose owner is a BottomSheetBehavior; any other object
        // throws ClassCastException here.
        SheetScrollTask task = (SheetScrollTask) this.target;
        // Cleared first so that scheduleUpdate can post this step again.
        task.posted = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) task.owner;
        if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(task.pendingValue);
        }
    }
}
