package app.ui.adapter;

import B1.x_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * binding.w, cast to ConstraintLayout, becomes the item view handed to the superclass.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final x_2 binding;

    public ColorViewHolder(ColorAdapter colorAdapter, x_2 binding) {
        super((ConstraintLayout) binding.w);
        this.adapter = colorAdapter;
        this.binding = binding;
    }
}
