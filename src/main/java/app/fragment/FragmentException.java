package app.fragment;

import androidx.fragment.app.Fragment;

/** Exception used to indicate issues with a fragment. */
public abstract class FragmentException extends RuntimeException {

    /**
     * The fragment causing this exception.
     */
    public final Fragment fragment;

    /**
     * Construct a FragmentException for {@code fragment} with {@code message}.
     * @param fragment The fragment that has a problem
     * @param message Message to describe the problem
     */
    public FragmentException(Fragment fragment, String message) {
        // The message goes to RuntimeException, and the fragment is kept on a public field so
        // handlers can inspect it.
        super(message);
        this.fragment = fragment;
    }
}
