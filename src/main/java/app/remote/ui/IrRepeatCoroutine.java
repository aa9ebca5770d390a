package app.remote.ui;

import kotlinx.coroutines.CoroutineScope;

import android.hardware.ConsumerIrManager;

import u4.p_2;

/**
 * Coroutine that sends an IR pattern through the host's manager. Its body is identical to
 * IrSendCoroutine's.
 */
public final class IrRepeatCoroutine extends o4.f_2 implements p_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int frequency;

	public final RemoteFragment host;

	public final int[] pattern;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public IrRepeatCoroutine(RemoteFragment remoteFragment, int frequency, int[] pattern, m4.d_2 continuation) {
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
		// The copy shares the host, frequency and pattern array with this instance.
		return new IrRepeatCoroutine(this.host, this.frequency, this.pattern, continuation);
	}

	@Override
	public final Object f(Object scope, Object obj) {
		return ((IrRepeatCoroutine) a((CoroutineScope) scope, (m4.d_2) obj)).i(j4.j_2.a);
	}

	@Override
	public final Object i(Object obj) {
		L4.b_2.V(obj);
		ConsumerIrManager consumerIrManager = this.host.irManager;
		// A null manager yields null rather than unit, so callers can tell the two outcomes apart.
		if (consumerIrManager == null) {
			return null;
		}
		// Transmission is skipped when the device reports no emitter. Frequency is in hertz;
		// pattern values are microseconds.
		if (consumerIrManager.hasIrEmitter()) {
			consumerIrManager.transmit(this.frequency, this.pattern);
		}
		return j4.j_2.a;
	}
}
