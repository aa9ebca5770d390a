package app.remote.ui;

import androidx.lifecycle.P_2;
import androidx.lifecycle.Q_2;

import app.color.RemoteViewModel;

import f0.s_2;

/**
 * Supplier that resolves the RemoteViewModel for the given fragment when first called.
 */
public final class ViewModelLambda extends v4.g_2 implements u4.a_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final s_2 fragment;

	public final u4.a_2 storeProducer;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public ViewModelLambda(s_2 fragment, A0.h storeProducer) {
		super(0);
		this.fragment = fragment;
		this.storeProducer = storeProducer;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Object b() {
		// The store is fetched again on each call, so it reflects the owner that exists at that
		// moment.
		P_2 store = ((Q_2) this.storeProducer.b()).g();
		s_2 fragment = this.fragment;
		j0.c_2 extras = fragment.f();
		// Creation extras and scope both come from the same fragment, so the model is tied to it.
		c5.a_2 scope = K4.k_2.s(fragment);
		return com.bumptech.glide.d_2.B(v4.j_2.a(RemoteViewModel.class), store, extras, scope);
	}
}
