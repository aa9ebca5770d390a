package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

import u4.p_2;

/**
 * Coroutine that sends an IR pattern through the host's manager. Running it again sends the
 * pattern again.
 */
public final class IrLoopCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrLoopCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, m4.d_2 continuation) {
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
		// Each run gets a new instance with the same frequency and shared pattern array.
		return new IrLoopCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		return ((IrLoopCoroutine) a((CoroutineScope) scope, (m4.d_2) obj)).i(j4.j_2.a);
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		// A null manager returns null rather than unit.
		if (consumerIrManager == null) {
			return null;
		}
		// Sending happens only on devices that report an emitter. Frequency is in hertz; the
		// pattern alternates on and off microseconds.
		if (consumerIrManager.hasIrEmitter()) {
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return j4.j_2.a;
	}
}
