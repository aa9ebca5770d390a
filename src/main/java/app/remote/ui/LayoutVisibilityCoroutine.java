package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.widget.LinearLayout;

import u4.p_2;

/**
 * Coroutine body that makes the layout visible once it runs.
 */
public final class LayoutVisibilityCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final LinearLayout layout;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public LayoutVisibilityCoroutine(LinearLayout layout, m4.d_2 continuation) {
		super(2, continuation);
		this.layout = layout;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final m4.d_2 a(Object obj, m4.d_2 continuation) {
		// Each invocation gets a fresh instance that keeps the same layout.
		return new LayoutVisibilityCoroutine(this.layout, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		m4.d_2 continuation = (m4.d_2) obj;
		// Builds a new instance and runs its body at once, passing the unit value.
		LayoutVisibilityCoroutine coroutine = (LayoutVisibilityCoroutine) a((CoroutineScope) scope, continuation);
		kotlin.Unit unit = j4.j_2.a;
		coroutine.i(unit);
		return unit;
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		// Zero is View.VISIBLE. Because this touches a view, the dispatcher running it must be the
		// main thread.
		this.layout.setVisibility(0);
		return j4.j_2.a;
	}
}
