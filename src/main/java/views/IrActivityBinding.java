package views;

import android.view.View;

/**
 * databinding.IrActivityBinding as the IR check screen uses it.
 */
public final class IrActivityBinding extends databinding.IrActivityBinding {

    public IrActivityBinding(View rootView, View buttonView, View progressBar, View toolbarView,
            View statusText, View lineView, int type) {
        super(rootView, buttonView, progressBar, toolbarView, statusText, lineView, type);
    }
}
