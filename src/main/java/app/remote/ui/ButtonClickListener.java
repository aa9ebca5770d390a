/*
 * Routes taps on the remote screen's buttons to actions chosen by an index fixed at construction.
 * RemoteFragment builds one instance per view and passes itself as host. onClick then does one of
 * three things: it launches a command coroutine on a background scope, it pushes Unit into one of
 * two fields of the ColorViewModel held by the host, or it starts an ActionHelper from the host's
 * activity.
 */
package app.remote.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import app.color.ColorViewModel;

import app.command.SendCommandCoroutine;

import app.helper.ActionHelper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ButtonClickListener implements android.view.View.OnClickListener {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final int index;

	/**
	 * The fragment whose view models, activity and command coroutine each click uses; it must
	 * still be attached when a click arrives.
	 */
	public final RemoteFragment host;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public ButtonClickListener(RemoteFragment fragment, int click) {
		this.index = click;
		this.host = fragment;
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	// OnClickListener implementation.
	//****************************************************************************************************************************************

	@Override
	public final void onClick(View view) {
		// RemoteFragment assigns indices 0 to 4; any other value falls through to the default
		// branch.
		switch (this.index) {
		case 0: {
			RemoteFragment fragment = this.host;
			RemoteCommandCoroutine coroutine = new RemoteCommandCoroutine(fragment, null);
			// A fresh scope on the default dispatcher is built for every click and the returned
			// job is not kept, so nothing here waits for the send or cancels it.
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCommandCoroutine(coroutine, null));
			return;
		}
		case 1: {
			RemoteFragment fragment = this.host;
			ColorViewModel vm = (ColorViewModel) fragment.lazyTvModel.getValue();
			// Setting Unit only signals an event: observers of defaultStates react to the change,
			// and the value itself carries no data.
			vm.defaultStates.setValue(Unit.INSTANCE);
			return;
		}
		case 2: {
			RemoteFragment fragment = this.host;
			ColorViewModel vm = (ColorViewModel) fragment.lazyTvModel.getValue();
			// Sends the same kind of signal as index 1, but through projectorStates.
			vm.projectorStates.setValue(Unit.INSTANCE);
			return;
		}
		case 3: {
			Fragment fragment = this.host;
			// requireActivity throws IllegalStateException if the fragment is detached when the
			// tap is handled.
			new ActionHelper(13, false).launch(fragment.requireActivity(), new ActionHelper(fragment, 25));
			return;
		}
		default: {
			// Index 4, the first button, lands here and behaves exactly like index 1.
			RemoteFragment fragment_ = this.host;
			ColorViewModel vm_ = (ColorViewModel) fragment_.lazyTvModel.getValue();
			vm_.defaultStates.setValue(Unit.INSTANCE);
			return;
		}
		}
	}

}
