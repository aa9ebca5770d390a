/*
 * Supplies a RemoteViewModel through Koin the first time a lazy value is read. invoke takes the
 * ViewModelStore from the owner returned by the store producer. It adds the fragment's default
 * creation extras and Koin scope and passes them to resolveViewModel, which returns the instance
 * held in that store or creates one there.
 */
package app.remote.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.color.RemoteViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ViewModelLambda extends Lambda<Object> implements Function0<Object> {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final Fragment fragment;

	/**
	 * Must return a ViewModelStoreOwner, since invoke casts its result; any other result throws
	 * ClassCastException.
	 */
	public final Function0 storeProducer;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public ViewModelLambda(Fragment fragment, ViewModelStoreOwnerLambda storeProducer) {
		// Arity 0: the lambda takes no arguments.
		super(0);
		this.fragment = fragment;
		this.storeProducer = storeProducer;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final Object invoke() {
		ViewModelStore store = ((ViewModelStoreOwner) this.storeProducer.invoke()).getViewModelStore();
		Fragment fragment = this.fragment;
		CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
		org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
		// The null arguments supply no qualifier, key, owner-state or parameters; only the class,
		// store, extras and scope steer the lookup.
		return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RemoteViewModel.class), store, null, extras, null, scope, null);
	}
}
