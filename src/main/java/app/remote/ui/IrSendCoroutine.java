package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

import u4.p_2;

/**
 * Coroutine that sends one IR pattern through the host's ConsumerIrManager.
 */
public final class IrSendCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrSendCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, m4.d_2 continuation) {
		super(2, continuation);
		this.host = remoteFragment;
		this.frequency = frequency;
		this.pattern = pattern;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final m4.d_2 a(Object obj, m4.d_2 continuation) {
		// A copy shares the same pattern array, so changing that array changes what every copy
		// sends.
		return new IrSendCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		return ((IrSendCoroutine) a((CoroutineScope) scope, (m4.d_2) obj)).i(j4.j_2.a);
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		// Without a manager, the result is null instead of the unit value.
		if (consumerIrManager == null) {
			return null;
		}
		// Devices without an emitter skip transmission silently but still return unit.
		if (consumerIrManager.hasIrEmitter()) {
			// Carrier frequency is in hertz. Pattern entries alternate on and off durations in
			// microseconds.
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return j4.j_2.a;
	}
}
