package app.ui.adapter;

import android.view.View;

import u0.f0_2;

public final class TextViewHolder extends f0_2 {
    /**
     * Stays null until TextAdapter.f assigns it right after construction.
     */
    public l1.d_2 binding;

    public TextViewHolder(View view) {
        super(view);
    }
}
