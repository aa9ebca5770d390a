package app.ui.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until TextAdapter.f assigns it right after construction.
     */
    public l1.d_2 binding;

    public TextViewHolder(View view) {
        super(view);
    }
}
