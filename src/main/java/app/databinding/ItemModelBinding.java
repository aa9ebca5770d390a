package app.databinding;

import android.view.View;

/**
 * binding.ItemModelBinding under this name.
 */
public final class ItemModelBinding extends binding.ItemModelBinding {

    public ItemModelBinding(View root, View button, View title, View hint, int type) {
        super(root, button, title, hint, type);
    }
}
