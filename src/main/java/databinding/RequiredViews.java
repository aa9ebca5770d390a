/*
 * Central helper for view lookups that must succeed.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The lookup every binding here makes: a view of the layout by id, or a NullPointerException naming
 * the missing resource, as the screens' own lookups report it.
 */
public final class RequiredViews {

    private RequiredViews() {
    }

    public static View require(View root, int id) {
        // findChildViewById searches the children of root, not root itself, and returns null when
        // root is not a ViewGroup.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the id into its name for the message and throws
            // Resources.NotFoundException for an unknown id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
