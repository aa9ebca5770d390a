/*
 * Makes a captured LinearLayout visible as the body of a coroutine. The layout is fixed at
 * construction, create rebinds it to a new continuation, and invoke runs the body once. The body
 * has no suspension point, so the visibility change is complete when invoke returns.
 */
package app.remote.ui;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.widget.LinearLayout;

public final class LayoutVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final LinearLayout layout;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public LayoutVisibilityCoroutine(LinearLayout layout, Continuation continuation) {
		// Arity 2 matches Function2, which takes a scope and a continuation.
		super(2, continuation);
		this.layout = layout;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Keeps the same layout; the value argument is ignored.
		return new LayoutVisibilityCoroutine(this.layout, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// invoke discards what invokeSuspend returns and always yields Unit; the body returns Unit
		// as well, so callers see the same outcome either way.
		Continuation continuation = (Continuation) completion;
		LayoutVisibilityCoroutine coroutine = (LayoutVisibilityCoroutine) create((CoroutineScope) scope, continuation);
		kotlin.Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Throws if the coroutine was resumed with a failure, before the view is touched.
		ResultKt.throwOnFailure(result);
		// Because this touches a view, the dispatcher running it must be the main thread.
		this.layout.setVisibility(View.VISIBLE);
		return Unit.INSTANCE;
	}
}
