/*
 * Holds a brand row's binding for a RecyclerView, using the binding's root ConstraintLayout as the
 * item view and keeping a reference to the owning adapter.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import widget.BrandBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public final BrandBinding binding;
    public final BrandListAdapter adapter;

    public BrandViewHolder(BrandListAdapter adapter, BrandBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
