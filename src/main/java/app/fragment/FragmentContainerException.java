package app.fragment;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/** An exception used to indicate problems involving fragment containers. */
public final class FragmentContainerException extends FragmentException {

    /**
     * The {@link android.view.ViewGroup container} that is causing the problem.
     */
    public final ViewGroup container;

    /**
     * Construct the exception for {@code fragment} and {@code container}.
     * @param fragment The fragment that was added
     * @param container The container it was added to
     * @param kind 1 if the container is not a FragmentContainerView, any other value if the
     *             &lt;fragment&gt; tag was used
     */
    public FragmentContainerException(Fragment fragment, ViewGroup container,
                               int kind) {
        // The message comes from a static helper because no instance code can run before the super
        // call.
        super(fragment,message(fragment, container, kind));
        this.container = container;
    }

    private static String message(Fragment fragment, ViewGroup container,
             int kind) {
        // Only kind 1 gives the not-a-FragmentContainerView text; every other value, including 0
        // and negatives, gives the <fragment> tag text.
        switch (kind) {
            case 0x1:
                return "Attempting to add fragment "
                        + fragment + " to container "
                        + container + " which is not a FragmentContainerView";
            default:
                return "Attempting to use <fragment> tag to add fragment "
                        + fragment + " to container " + container;
        }
    }

}
