/*
 * Holds an ItemModelBinding for a RecyclerView, with the binding's root LinearLayout as the item
 * view and a reference to the owning adapter.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import binding.ItemModelBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemModelBinding binding;
    public final BrandListAdapter adapter;
    public ItemViewHolder(BrandListAdapter adapter, ItemModelBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
