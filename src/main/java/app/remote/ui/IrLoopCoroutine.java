/*
 * Sends one infrared pattern through the host fragment's ConsumerIrManager as the body of a
 * coroutine. A caller captures a carrier frequency and a pattern, the coroutine machinery calls
 * create and then invoke, and invokeSuspend performs a single transmit. The transmit is skipped
 * when the manager is absent or the device reports no emitter.
 */
package app.remote.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

public final class IrLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrLoopCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, Continuation continuation) {
		// Arity 2 matches Function2, whose arguments are a coroutine scope and a completion
		// continuation.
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
		// Copies the captured host, frequency and pattern into a fresh instance bound to the given
		// continuation; the value argument is ignored.
		return new IrLoopCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Runs the body at once with Unit as the resume value; the body has no suspension point,
		// so the transmit is done before invoke returns.
		return ((IrLoopCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows the exception if the coroutine was resumed with a failure result.
		ResultKt.throwOnFailure(result);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		if (consumerIrManager == null) {
			// Returns null rather than Unit when the fragment obtained no IR service.
			return null;
		}
		if (consumerIrManager.hasIrEmitter()) {
			// Under the ConsumerIrManager contract, the pattern alternates on and off durations in
			// microseconds, sent at a carrier of frequency hertz.
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return Unit.INSTANCE;
	}
}
