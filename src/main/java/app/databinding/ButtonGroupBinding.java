package app.databinding;

import android.view.View;

/**
 * widget.BrandBinding under this name.
 */
public final class ButtonGroupBinding extends widget.BrandBinding {

    public ButtonGroupBinding(View root, View first, View second, View third, View fourth, View fifth, View sixth) {
        super(root, first, second, third, fourth, fifth, sixth);
    }
}
