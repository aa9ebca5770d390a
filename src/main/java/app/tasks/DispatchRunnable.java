package app.tasks;

import android.content.Context;
import app.ads.DropdownPopupController;

import app.ads.TimeoutController;

import android.app.Activity;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanvatro.dvdremotecontrol.R;
import components.TouchExplorationListener;

import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;
import com.skydoves.colorpickerview.ColorPickerView;

import fragments.ScreenFragment;

import fastscroll.IndexScroller;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import databinding.IrActivityBinding;

import kotlin.io.ByteStreamsKt;

import kotlin.jvm.internal.Intrinsics;
import transitions.CallbackListener;
import transitions.CallbackSource;
import transitions.PendingCallback;

/**
 * One Runnable serving many small tasks. kind picks the branch in run() and target must be the
 * type that branch casts to, or the cast throws ClassCastException. Any kind outside 0 to 20 falls
 * to the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Loads the font and builds its metadata, then reports to the callback. Any failure, including
     * a non-zero result code, goes to onFailed. cleanUp runs after either outcome. Nothing is
     * fetched if no callback is set when checked under the lock.
     */
    private final void loadEmojiFont() {
        // emoji2 keeps the font-request loader (its lock, callback, font fetch, createMetadata and
        // cleanUp) package-private. EmojiCompat.load() is the public call that runs it, reporting
        // to EmojiCompat's own callback; it needs the manual load strategy that
        // EmojiCompatInitializer sets.
        ((EmojiCompat) this.target).load();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SheetScrollTask sheetScrollTask = (SheetScrollTask) this.target;
                // Cleared first so that scheduleUpdate can post this task again.
                sheetScrollTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetScrollTask.owner;
                // Material keeps the sheet's drag helper and setStateInternal package-private. For
                // a sheet still settling (state 2), setState carries the settle on to the pending
                // value through Material's own settle runnable, or applies the value once the
                // sheet is in place.
                if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(sheetScrollTask.pendingValue);
                    return;
                }
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                int i = Build.VERSION.SDK_INT;
                // From API 28 on, recreate() is used directly.
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // core's ActivityRecreator (the reflective relaunch, falling back to a plain
                // recreate) is package-private; ActivityCompat.recreate is its public entry.
                ActivityCompat.recreate(activity);
                return;
            case 2:
                ((TimeoutController) this.target).refresh(true);
                return;
            case 3:
                DropdownPopupController controller = (DropdownPopupController) this.target;
                boolean isPopupShowing = controller.dropdown.isPopupShowing();
                controller.updateIcon(isPopupShowing);
                // Stored after the icon update so the field matches the state just drawn.
                controller.popupShowing = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 6:
                // Firebase keeps the registration step (the locked read, new FID and store, then
                // the network call) private; getId() is the public call that runs it.
                ((FirebaseInstallations) this.target).getId();
                return;
            case 7:
                loadEmojiFont();
                return;
            case 8:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // lifecycle-process keeps its started and resumed counters, the pause and stop
                // flags and dispatchPauseIfNeeded/dispatchStopIfNeeded package-private, and posts
                // this delayed pause step itself, so no ON_PAUSE or ON_STOP is sent from here.
                return;
            case 9:
                ((Activity) this.target).invalidateOptionsMenu();
                return;
            case 10:
                AtomicReference pendingTask = (AtomicReference) this.target;
                Runnable runnable = (Runnable) pendingTask.get();
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns, so each posting runs it once. If it
                    // throws, it stays set.
                    pendingTask.set(null);
                    return;
                }
                return;
            case 11:
                TouchExplorationListener.update((TouchExplorationListener) this.target);
                return;
            case 12:
                // Reads the stream to its end (the library of the original helper is not known).
                ByteStreamsKt.readBytes((InputStream) this.target);
                return;
            case 13:
                // The task runs itself (the library of the original task type is not known).
                ((Runnable) this.target).run();
                return;
            case 14:
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                colorPickerView.fireColorListener(colorPickerView.getColor(), true);
                // The flag view update (notifyToFlagView(selectedPoint)) is private in the
                // library and has no public counterpart; the app attaches no flag view.
                return;
            case 15:
                // Material's RadialViewGroup and its updateLayoutParams are not public; a layout
                // request on the ConstraintLayout is the nearest public step.
                ((ConstraintLayout) this.target).requestLayout();
                return;
            case 16:
                String string;
                IrNotSupportActivity irActivity = (IrNotSupportActivity) this.target;
                Intrinsics.checkNotNullParameter(irActivity, "this$0");
                IrActivityBinding irActivityBinding = irActivity.binding;
                if (irActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) irActivityBinding.statusText).setVisibility(View.VISIBLE);
                IrActivityBinding irActivityBinding2 = irActivity.binding;
                if (irActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) irActivityBinding2.progressBar).setVisibility(View.INVISIBLE);
                ConsumerIrManager consumerIrManager = irActivity.irManager;
                // Without an IR manager the status text keeps whatever text it already had.
                if (consumerIrManager != null) {
                    IrActivityBinding irActivityBinding3 = irActivity.binding;
                    if (irActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (consumerIrManager.hasIrEmitter()) {
                        string = irActivity.getString(R.string.ir_supported);
                    } else {
                        string = irActivity.getString(R.string.ir_not_supported);
                    }
                    ((TextView) irActivityBinding3.statusText).setText(string);
                    return;
                }
                return;
            case 17:
                ScreenFragment fragment = (ScreenFragment) this.target;
                fragment.viewOwner.stateController.performRestore(fragment.savedState);
                // Cleared so the saved state is restored only once.
                fragment.savedState = null;
                return;
            case 18:
                IndexScroller indexScroller = (IndexScroller) this.target;
                Intrinsics.checkNotNullParameter(indexScroller, "this$0");
                indexScroller.hostView.invalidate();
                return;
            case 19:
                int scrollerState = IndexFastScrollRecyclerView.s1;
                IndexFastScrollRecyclerView recyclerView = (IndexFastScrollRecyclerView) this.target;
                Intrinsics.checkNotNullParameter(recyclerView, "this$0");
                IndexScroller scroller = recyclerView.U0;
                if (scroller != null) {
                    // Cleared before invalidate so the redraw leaves out the preview.
                    scroller.previewShowing = false;
                }
                recyclerView.invalidate();
                return;
            case 20:
                // The keyline refresh is not public in Material; requestLayout runs a new layout
                // pass, which is the nearest public step.
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            default:
                // Any kind other than 0 to 20 expects a PendingCallback. Nothing happens if its
                // listener is null.
                PendingCallback pendingCallback = (PendingCallback) this.target;
                CallbackListener listener = (CallbackListener) pendingCallback.listener;
                if (listener != null) {
                    listener.onComplete((CallbackSource) pendingCallback.source, (View) pendingCallback.view, true);
                    return;
                }
                return;
        }
    }
}
