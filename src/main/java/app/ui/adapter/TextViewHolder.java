package app.ui.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemTextBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until TextAdapter.onCreateViewHolder assigns it right after construction.
     */
    public ItemTextBinding binding;

    public TextViewHolder(View view) {
        super(view);
    }
}
