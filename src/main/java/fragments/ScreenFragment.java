package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryController;

/**
 * A fragment with the view state that androidx's Fragment keeps package-private (its view
 * lifecycle owner and the saved view registry state): DispatchRunnable kind 17 restores the saved
 * state into the view owner's registry once.
 */
public class ScreenFragment extends Fragment {
    public ViewOwner viewOwner;

    public Bundle savedState;

    /** The view lifecycle owner's saved state registry controller. */
    public static class ViewOwner {
        public StateController stateController;
    }

    /** SavedStateRegistryController with performRestore under the name restore. */
    public static class StateController {
        public final SavedStateRegistryController controller;

        public StateController(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void restore(Bundle state) {
            this.controller.performRestore(state);
        }
    }
}
