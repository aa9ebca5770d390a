package app.tasks;

import app.ads.DropdownPopupController;

import app.ads.TimeoutController;

import trace.EmojiCompatTrace;

import config.EmojiCompatConfig;

import emoji.FontRequestLoader;

import fonts.FontResult;

import typeface.TypefaceFactory;

import util.CursorUtils;

import loading.LoadCallback;

import drag.DragHelper;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

import dispatch.ArgRunnable;

import ids.IdManager;
import ids.IdTask;

import entries.IdEntry;
import entries.IdEntryBuilder;

import storage.EntryStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.D_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.r_2;

import components.ModelAdapter;
import components.OptionsMenuActivity;
import components.PendingTask;

import com.lanvatro.dvdremotecontrol.ui.activity.IrNotSupportActivity;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.colorpickerview.ColorPickerView;

import fragments.ScreenFragment;

import fastscroll.IndexScroller;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import databinding.IrActivityBinding;

import scheduling.ScheduledTask;

import streams.StreamUtils;

import transitions.CallbackListener;
import transitions.CallbackSource;
import transitions.PendingCallback;

import v4.Checks;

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
        FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
        Object obj = fontRequestLoader.lock;
        synchronized (obj) {
            if (fontRequestLoader.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = fontRequestLoader.fetchFont();
            int i = fontResult.resultCode;
            if (i == 2) {
                Object obj2 = fontRequestLoader.lock;
                synchronized (obj2) {
                }
            }
            // Only result code 0 counts as success. Code 2 also ends up in this exception.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            hd metadata;
            // Two nested trace sections are open here. Each catch ends one section before
            // rethrowing, so begin and end calls stay paired whether or not hd construction
            // throws.
            try {
                int traceTag = EmojiCompatTrace.tag;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                EmojiCompatConfig config = fontRequestLoader.config;
                Context context = fontRequestLoader.context;
                config.getClass();
                FontResult[] fonts = new FontResult[1];
                fonts[0] = fontResult;
                Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                MappedByteBuffer buffer = CursorUtils.mapFile(fontRequestLoader.context, fontResult.uri);
                // Both the typeface and the mapped file are required. If either is null, the load
                // fails.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new hd(typeface, com.bumptech.glide.d_2.A(buffer));
                } catch (Throwable th) {
                    int traceTag2 = EmojiCompatTrace.tag;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int traceTag3 = EmojiCompatTrace.tag;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again under the lock because it may have been cleared during
            // the load. In that case the result is dropped.
            synchronized (fontRequestLoader.lock) {
                LoadCallback callback = fontRequestLoader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            fontRequestLoader.cleanUp();
        } catch (Throwable th2) {
            synchronized (fontRequestLoader.lock) {
                LoadCallback callback2 = fontRequestLoader.callback;
                if (callback2 != null) {
                    callback2.onFailed(th2);
                }
            }
            fontRequestLoader.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SheetScrollTask sheetScrollTask = (SheetScrollTask) this.target;
                // Cleared first so that scheduleUpdate below can post this task again.
                sheetScrollTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetScrollTask.owner;
                DragHelper dragHelper = sideSheetBehavior.B;
                // While the drag helper is still settling, this task reposts itself for the next
                // animation frame with the same pending value. Once settling stops, w is applied
                // only when A is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetScrollTask.scheduleUpdate(sheetScrollTask.pendingValue);
                    return;
                } else {
                    if (sideSheetBehavior.A == 2) {
                        sideSheetBehavior.w(sheetScrollTask.pendingValue);
                        return;
                    }
                    return;
                }
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                int i = Build.VERSION.SDK_INT;
                // From API 28 on, recreate() is used directly.
                if (i >= 28) {
                    Class threadClass = RecreateHelper.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class activityThreadClass = RecreateHelper.activityThreadClass;
                boolean usesRelaunch = i == 26 || i == 27;
                Method relaunchMethod = RecreateHelper.relaunchMethod;
                // The reflective path needs a stop method on every version, and the relaunch
                // method as well on API 26 and 27. Without them, or when the token or activity
                // thread is null, this falls through to a plain recreate.
                if ((!usesRelaunch || relaunchMethod != null) && (RecreateHelper.stopMethod3 != null || RecreateHelper.stopMethod2 != null)) {
                    try {
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = RecreateHelper.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                // Registered before the relaunch so these callbacks see the
                                // recreated activity's lifecycle.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new ArgRunnable(callbacks, 1, token));
                                boolean relaunch = i == 26 || i == 27;
                                try {
                                    // On API 26/27 the activity thread is asked to relaunch the activity directly
                                    if (relaunch) {
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // In finally so this task is queued even when invoke or
                                    // recreate throws.
                                    handler.post(new ty(application, 1, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable th) {
                        // falls back to a plain recreate below
                    }
                }
                activity.recreate();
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
                ((TextInputLayout) this.target).w_3.requestLayout();
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                IdManager idManager = (IdManager) this.target;
                idManager.getClass();
                IdEntry entry;
                // The static lock serialises this read-modify-write within the process. The object
                // from Q1_2.g may be null, and if not it is released through n() in finally.
                synchronized (IdManager.LOCK) {
                    idManager.app.ensureActive();
                    Q1_2 crossProcessLock = Q1_2.g(idManager.app.context);
                    try {
                        entry = idManager.store.read();
                        int status = entry.status;
                        // Only entries with status 1 or 2 get a new id and are stored as status 3.
                        // Other entries are published unchanged.
                        if (status == 2 || status == 1) {
                            String id = idManager.newId(entry);
                            EntryStore store = idManager.store;
                            IdEntryBuilder builder = entry.toBuilder();
                            builder.id = id;
                            builder.status = 3;
                            entry = builder.build();
                            store.write(entry);
                        }
                    } finally {
                        if (crossProcessLock != null) {
                            crossProcessLock.n();
                        }
                    }
                }
                // Publishing and the follow-up task run after the locks are released.
                idManager.publishEntry(entry);
                idManager.executor.execute(new IdTask(idManager, 0));
                return;
            case 7:
                loadEmojiFont();
                return;
            case 8:
                D_2 processOwner = (D_2) this.target;
                Checks.checkParameterNotNull(processOwner, "this$0");
                int resumedCount = processOwner.u;
                r_2 registry = processOwner.y;
                // ON_PAUSE is sent only when u is 0. ON_STOP needs t at 0 and v set, so a stop
                // only follows a pause sent here or earlier.
                if (resumedCount == 0) {
                    processOwner.v = true;
                    registry.d(j_2.ON_PAUSE);
                }
                if (processOwner.t == 0 && processOwner.v) {
                    registry.d(j_2.ON_STOP);
                    processOwner.w = true;
                    return;
                }
                return;
            case 9:
                ((OptionsMenuActivity) this.target).invalidateOptionsMenu();
                return;
            case 10:
                PendingTask pendingTask = (PendingTask) this.target;
                Runnable runnable = pendingTask.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns, so each posting runs it once. If it
                    // throws, it stays set.
                    pendingTask.pendingRunnable = null;
                    return;
                }
                return;
            case 11:
                ModelAdapter.update((ModelAdapter) this.target);
                return;
            case 12:
                StreamUtils.consume((InputStream) this.target);
                return;
            case 13:
                ((ScheduledTask) this.target).execute();
                return;
            case 14:
                int pickerState = ColorPickerView.N;
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                colorPickerView.b(colorPickerView.getColor(), true);
                colorPickerView.d(colorPickerView.v);
                return;
            case 15:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 16:
                String string;
                IrNotSupportActivity irActivity = (IrNotSupportActivity) this.target;
                Checks.checkParameterNotNull(irActivity, "this$0");
                IrActivityBinding irActivityBinding = irActivity.binding;
                if (irActivityBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) irActivityBinding.statusText).setVisibility(0);
                IrActivityBinding irActivityBinding2 = irActivity.binding;
                if (irActivityBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((ProgressBar) irActivityBinding2.progressBar).setVisibility(4);
                ConsumerIrManager consumerIrManager = irActivity.consumerIrManager;
                // Without an IR manager the status text keeps whatever text it already had.
                if (consumerIrManager != null) {
                    IrActivityBinding irActivityBinding3 = irActivity.binding;
                    if (irActivityBinding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    if (consumerIrManager.hasIrEmitter()) {
                        string = irActivity.getString(2131820821);
                    } else {
                        string = irActivity.getString(2131820806);
                    }
                    ((TextView) irActivityBinding3.statusText).setText(string);
                    return;
                }
                return;
            case 17:
                ScreenFragment fragment = (ScreenFragment) this.target;
                fragment.viewOwner.stateController.restore(fragment.savedState);
                // Cleared so the saved state is restored only once.
                fragment.savedState = null;
                return;
            case 18:
                IndexScroller indexScroller = (IndexScroller) this.target;
                Checks.checkParameterNotNull(indexScroller, "this$0");
                indexScroller.hostView.invalidate();
                return;
            case 19:
                int scrollerState = IndexFastScrollRecyclerView.s1;
                IndexFastScrollRecyclerView recyclerView = (IndexFastScrollRecyclerView) this.target;
                Checks.checkParameterNotNull(recyclerView, "this$0");
                IndexScroller scroller = recyclerView.U0;
                if (scroller != null) {
                    // Cleared before invalidate so the redraw leaves out the preview.
                    scroller.previewShowing = false;
                }
                recyclerView.invalidate();
                return;
            case 20:
                ((CarouselLayoutManager) this.target).i0();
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
