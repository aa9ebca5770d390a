/*
 * Coroutine body that buzzes the activity's vibrator once; invoke makes a fresh copy through
 * create and runs it straight through, since nothing in it suspends.
 */
package app.edit;

import android.os.Vibrator;

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class VibrateCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final RemoteControlActivity activity;

    /**
     * The arity of 2 counts the receiver argument plus the continuation, matching invoke's two
     * parameters.
     */
    public VibrateCoroutine(RemoteControlActivity remoteControlActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = remoteControlActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new VibrateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((VibrateCoroutine) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if a failed result was passed in.
        ResultKt.throwOnFailure(object);
        Vibrator vibrator = this.activity.vibrator;
        object = null;
        // The pulse lasts 100 milliseconds; with no vibrator the body returns null instead of
        // Unit.
        if (vibrator != null) {
            vibrator.vibrate(100L);
            object = Unit.INSTANCE;
        }
        return object;
    }
}
