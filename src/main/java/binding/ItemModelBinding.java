/*
 * Holds the views of one list row in fields, plus a type number.
 */
package binding;

import android.view.View;

/**
 * item_model: one row of the brand list. The root LinearLayout is also the row's container.
 */
public class ItemModelBinding {
    public final View root;
    public final View container;
    public final View button;
    public final View title;
    public final View hint;
    public final int type;

    public ItemModelBinding(View root, View button, View title, View hint, int type) {
        // root and container are the same reference, so either one reaches the row layout.
        this.root = this.container = root;
        this.button = button;
        this.title = title;
        this.hint = hint;
        this.type = type;
    }
}
