/*
 * A Fragment with two public fields for outside code: viewOwner, whose stateController is a
 * saved-state registry controller, and savedState, the bundle to restore through it.
 */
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

    /**
     * Null until assigned.
     */
    public Bundle savedState;

    /** The view lifecycle owner's saved state registry controller. */
    public static class ViewOwner {
        public SavedStateRegistryController stateController;
    }
}
