package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.os.Vibrator;

import u4.p_2;

/**
 * Coroutine that gives brief haptic feedback through the fragment's vibrator.
 */
public final class VibrateCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final RemoteButtonsFragment fragment;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public VibrateCoroutine(RemoteButtonsFragment remoteButtonsFragment, m4.d_2 continuation) {
		super(2, continuation);
		this.fragment = remoteButtonsFragment;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final m4.d_2 a(Object obj, m4.d_2 continuation) {
		// Each run gets a new instance bound to the same fragment.
		return new VibrateCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		return ((VibrateCoroutine) a((CoroutineScope) scope, (m4.d_2) obj)).i(j4.j_2.a);
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		Vibrator vibrator = this.fragment.vibrator;
		// With no vibrator the result is null rather than unit, and nothing vibrates.
		if (vibrator == null) {
			return null;
		}
		// Vibrates once for 100 milliseconds.
		vibrator.vibrate(100L);
		return j4.j_2.a;
	}
}
