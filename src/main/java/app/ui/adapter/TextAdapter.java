package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.remote.ui.RemoteButtonsFragment;

import u0.B_2;
import u0.f0_2;

/**
 * Lists plain strings; clicking a row passes its string to an ActionClickListener of kind 2.
 */
public final class TextAdapter extends B_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public final RemoteButtonsFragment listener;

    public TextAdapter(Context context, RemoteButtonsFragment buttons) {
        super(DIFF_CALLBACK);
        this.listener = buttons;
    }

    @Override
    public final void e(f0_2 holder, int i) {
        TextViewHolder holder2 = (TextViewHolder) holder;
        // The string is looked up with holder2.b() rather than the bound position i.
        String textModel = (String) v.f.get(holder2.b());
        if (textModel != null) {
            l1.d_2 binding = holder2.binding;
            ((TextView) binding.v).setText(textModel);
            ((ConstraintLayout) binding.u).setOnClickListener(new ActionClickListener(this, 2, textModel));
        }
    }

    @Override
    public final f0_2 f(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131492930, parent, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296885);
        // Only the text view is required. The root is cast directly to ConstraintLayout and serves
        // as the click target.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296885)));
        }
        ConstraintLayout layout = (ConstraintLayout) inflate;
        l1.d_2 binding = new l1.d_2(layout, 7, textView);
        TextViewHolder holder = new TextViewHolder(layout);
        holder.binding = binding;
        return holder;
    }
}
