/*
 * Keeps the views of one remote test page so that code can reach them without repeated lookups.
 */
package databinding;

import android.view.View;

/**
 * fragment_remote: one page of the remote test. firstButton is the "no" button, secondButton the
 * "yes" button, firstImage the next model key, secondImage the power test key, thirdImage the
 * previous model key and statusLayout the row holding the question and both buttons.
 */
public final class FragmentRemoteBinding {
    public final View root;
    public final View firstButton;
    public final View secondButton;
    public final View firstImage;
    public final View secondImage;
    public final View thirdImage;
    public final View statusLayout;

    /**
     * Every parameter is a View, so the compiler cannot catch two swapped arguments; the order
     * must stay as the fields are declared.
     */
    public FragmentRemoteBinding(View root, View firstButton, View secondButton, View firstImage, View secondImage,
            View thirdImage, View statusLayout) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.statusLayout = statusLayout;
    }
}
