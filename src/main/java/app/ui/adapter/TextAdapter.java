/*
 * Lists button names as plain strings, one text row each, for RemoteButtonsFragment. Tapping a row
 * creates ActionClickListener kind 2 with that row's string.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.databinding.ItemTextBinding;
import app.remote.ui.RemoteButtonsFragment;
import com.lanvatro.dvdremotecontrol.R;

public final class TextAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public final RemoteButtonsFragment listener;

    public TextAdapter(Context context, RemoteButtonsFragment buttons) {
        super(DIFF_CALLBACK);
        this.listener = buttons;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders come only from onCreateViewHolder here, so the cast to TextViewHolder holds; the
        // list itself must contain only Strings or nulls, since each entry is cast to String.
        TextViewHolder holder2 = (TextViewHolder) holder;
        // The string is looked up with holder2.getAdapterPosition() rather than the bound position i.
        String textModel = (String) getCurrentList().get(holder2.getAdapterPosition());
        // A null entry leaves the recycled row's text and click listener as they were.
        if (textModel != null) {
            ItemTextBinding binding = holder2.binding;
            ((TextView) binding.text).setText(textModel);
            ((ConstraintLayout) binding.root).setOnClickListener(new ActionClickListener(this, 2, textModel));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // item_button must have a ConstraintLayout root and a tvButtonName TextView; that is the
        // only required view checked.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvButtonName);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvButtonName)));
        }
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // The holder is built from the layout alone and gets its binding right after, before
        // RecyclerView can bind it.
        ItemTextBinding binding = new ItemTextBinding(layout, 7, textView);
        TextViewHolder holder = new TextViewHolder(layout);
        holder.binding = binding;
        return holder;
    }
}
