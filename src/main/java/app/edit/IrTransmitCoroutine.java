/*
 * Coroutine body that sends one infrared pattern through the activity's ConsumerIrManager; invoke
 * builds a fresh copy through create and runs it to completion in a single step, since the body
 * never suspends.
 */
package app.edit;

import android.hardware.ConsumerIrManager;

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class IrTransmitCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final RemoteControlActivity activity;
    public final int irFrequency;
    public final int[] pattern;

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IrTransmitCoroutine) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value handed in is a failed result.
        ResultKt.throwOnFailure(object);
        ConsumerIrManager consumerIrManager = this.activity.consumerIrManager;
        Unit result;
        // Without a manager the result is null; with one it is Unit even when no emitter exists
        // and nothing is sent.
        if (consumerIrManager != null) {
            if (consumerIrManager.hasIrEmitter()) {
                // The frequency is the carrier in hertz, and the pattern alternates on and off
                // durations in microseconds.
                consumerIrManager.transmit(this.irFrequency, this.pattern);
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    public IrTransmitCoroutine(RemoteControlActivity remoteControlActivity, int n2, int[] nArray, Continuation continuation) {
        super(2, continuation);
        this.activity = remoteControlActivity;
        this.irFrequency = n2;
        this.pattern = nArray;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new IrTransmitCoroutine(this.activity, this.irFrequency, this.pattern, continuation);
    }
}
