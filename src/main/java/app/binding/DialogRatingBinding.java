package app.binding;

import android.view.View;

/**
 * app.databinding.DialogRatingBinding under this name, for the main screen.
 */
public final class DialogRatingBinding extends app.databinding.DialogRatingBinding {

    public DialogRatingBinding(View rootView, View drawerLayout, View frameLayout, View imageView, View linearLayout,
            View navigationView, View progressBar, View recyclerView, View searchView, View toolbar, View textView) {
        super(rootView, drawerLayout, frameLayout, imageView, linearLayout, navigationView, progressBar,
                recyclerView, searchView, toolbar, textView);
    }
}
