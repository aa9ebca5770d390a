/*
 * Sends an infrared pattern through the IR manager held by a RemoteButtonsFragment, as the body of
 * a coroutine. The frequency and pattern are captured at construction, create rebinds them to a
 * new continuation, and invoke starts the body immediately. Unlike a guarded send, this body only
 * checks that the manager exists before transmitting; it does not query hasIrEmitter.
 */
package app.remote.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

public final class IrTransmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	/**
	 * The fragment whose irManager field is read each time the body runs, not when this object is
	 * built.
	 */
	public final RemoteButtonsFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrTransmitCoroutine(RemoteButtonsFragment remoteButtonsFragment, int frequency, int[] pattern, Continuation continuation) {
		// Arity 2: the lambda receives a scope and a continuation.
		super(2, continuation);
		this.host = remoteButtonsFragment;
		this.frequency = frequency;
		this.pattern = pattern;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Creates an instance that carries the same fragment, frequency and pattern; the first
		// argument is unused.
		return new IrTransmitCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The body is entered with Unit right away and has no suspension point, so the transmit
		// happens inside this call.
		return ((IrTransmitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Propagates a failure result by throwing it.
		ResultKt.throwOnFailure(result);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		if (consumerIrManager == null) {
			// No manager means nothing is sent, and the result is null rather than Unit.
			return null;
		}
		// The pattern is a list of on and off durations in microseconds, modulated at frequency
		// hertz.
		consumerIrManager.transmit(this.frequency, this.pattern);
		return Unit.INSTANCE;
	}
}
