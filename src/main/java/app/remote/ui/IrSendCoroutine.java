/*
 * Runs one infrared transmission as a coroutine: it reads the ConsumerIrManager stored on
 * RemoteFragment at run time and sends the captured frequency and pattern. The fragment, frequency
 * and pattern are fixed when the object is built. create and invoke prepare and start the body,
 * which sends nothing when the manager field is null or the device lacks an emitter.
 */
package app.remote.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

public final class IrSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrSendCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, Continuation continuation) {
		// Declares two parameters, matching the Function2 interface used by coroutine builders.
		super(2, continuation);
		this.host = remoteFragment;
		this.frequency = frequency;
		this.pattern = pattern;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Returns a copy bound to the supplied continuation; all three captured values are carried
		// over, and the value argument is dropped.
		return new IrSendCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Starts the body directly with Unit; because nothing suspends, the result is returned
		// from this same call.
		return ((IrSendCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// If the previous step failed, its exception is thrown from here.
		ResultKt.throwOnFailure(result);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		if (consumerIrManager == null) {
			// Without an IR manager the body ends with null and sends nothing.
			return null;
		}
		if (consumerIrManager.hasIrEmitter()) {
			// Sends the pattern of alternating on and off durations, in microseconds, at the
			// captured carrier frequency in hertz.
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return Unit.INSTANCE;
	}
}
