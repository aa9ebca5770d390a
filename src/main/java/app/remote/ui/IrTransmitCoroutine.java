package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

import u4.p_2;

/**
 * Coroutine that sends one IR pattern through the host fragment's manager.
 */
public final class IrTransmitCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteButtonsFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrTransmitCoroutine(RemoteButtonsFragment remoteButtonsFragment, int frequency, int[] pattern, m4.d_2 continuation) {
		super(2, continuation);
		this.host = remoteButtonsFragment;
		this.frequency = frequency;
		this.pattern = pattern;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final m4.d_2 a(Object obj, m4.d_2 continuation) {
		// The copy shares the pattern array, so changes to that array change what gets sent.
		return new IrTransmitCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		return ((IrTransmitCoroutine) a((CoroutineScope) scope, (m4.d_2) obj)).i(j4.j_2.a);
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		// A null manager returns null instead of the unit value.
		if (consumerIrManager == null) {
			return null;
		}
		// Frequency is the carrier in hertz. Pattern entries alternate on and off durations in
		// microseconds.
		consumerIrManager.transmit(this.frequency, this.pattern);
		return j4.j_2.a;
	}
}
