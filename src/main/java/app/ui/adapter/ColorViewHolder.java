package app.ui.adapter;

import app.databinding.ItemColorBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding.root, cast to ConstraintLayout, becomes the item view handed to the superclass.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final ItemColorBinding binding;

    public ColorViewHolder(ColorAdapter colorAdapter, ItemColorBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = colorAdapter;
        this.binding = binding;
    }
}
