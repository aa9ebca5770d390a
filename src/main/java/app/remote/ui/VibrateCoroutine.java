/*
 * Vibrates the device briefly as the body of a coroutine, using the Vibrator stored on the given
 * RemoteButtonsFragment. The field is read when the body runs, not at construction. create copies
 * the fragment into an instance bound to a new continuation, and invoke resumes it at once.
 */
package app.remote.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.os.Vibrator;

public final class VibrateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final RemoteButtonsFragment fragment;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public VibrateCoroutine(RemoteButtonsFragment remoteButtonsFragment, Continuation continuation) {
		// Arity 2, matching a lambda of scope and continuation.
		super(2, continuation);
		this.fragment = remoteButtonsFragment;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Keeps the same fragment; the value argument is unused.
		return new VibrateCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The body is entered with Unit and never suspends, so the vibration is requested within
		// this call.
		return ((VibrateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume is rethrown before the vibrator is used.
		ResultKt.throwOnFailure(result);
		Vibrator vibrator = this.fragment.vibrator;
		if (vibrator == null) {
			// With no vibrator available the body does nothing and yields null instead of Unit.
			return null;
		}
		// One pulse of 100 milliseconds.
		vibrator.vibrate(100L);
		return Unit.INSTANCE;
	}
}
