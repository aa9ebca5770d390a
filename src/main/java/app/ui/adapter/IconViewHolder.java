/*
 * Holds the adapter and MultiHolder binding for one IconAdapter row, passing a LinearLayout from
 * the binding to the superclass as item view; onBindViewHolder reaches the adapter's Context
 * through it.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.helper.MultiHolder;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final IconAdapter adapter;
    public final MultiHolder binding;

    public IconViewHolder(IconAdapter iconAdapter, MultiHolder bindingBoxLayout) {
        super((LinearLayout) bindingBoxLayout.u);
        this.adapter = iconAdapter;
        this.binding = bindingBoxLayout;
    }
}
