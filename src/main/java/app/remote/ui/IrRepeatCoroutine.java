/*
 * Transmits a captured infrared pattern once, on the IR emitter obtained by RemoteFragment, as a
 * coroutine body. The caller fixes the frequency and the pattern; create copies them into an
 * instance tied to a continuation, and invoke runs invokeSuspend straight away. Nothing is sent if
 * the fragment has no IR manager or the hardware has no emitter.
 */
package app.remote.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

public final class IrRepeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrRepeatCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, Continuation continuation) {
		// The 2 is the arity expected for a Function2 lambda taking a scope and a continuation.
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
		// Builds a new instance carrying the same fragment, frequency and pattern; only the
		// continuation differs, and the value passed in is not used.
		return new IrRepeatCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Resumes the new instance with Unit immediately; with no suspension in the body, the work
		// completes within this call.
		return ((IrRepeatCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume value is rethrown here before any IR work.
		ResultKt.throwOnFailure(result);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		if (consumerIrManager == null) {
			// A missing manager yields null instead of Unit, and nothing is sent.
			return null;
		}
		if (consumerIrManager.hasIrEmitter()) {
			// The pattern holds alternating on and off times in microseconds, and frequency is the
			// carrier in hertz.
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return Unit.INSTANCE;
	}
}
