/*
 * Binds a list of ColorDefaultEntity items to swatch cards in a RecyclerView. Every item except
 * the last is drawn in its own hex colour. The one whose holder position equals selectedColor also
 * gets a check mark and the selected stroke. The last item is a fixed custom-colour tile. Tapping
 * a swatch runs DialogClickListener kind 0, which stores the colour in the listener activity,
 * updates selectedColor and rebinds every row, while tapping the last tile runs
 * NavigationClickListener kind 4.
 */
package app.ui.adapter;

import app.databinding.ItemColorBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import app.ads.NavigationClickListener;
import app.callback.ColorListener;
import app.model.ColorDefaultEntity;
import com.lanvatro.dvdremotecontrol.R;
import java.util.List;

public final class ColorAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final Context context;
    /**
     * DialogClickListener kind 0 casts this to EditRemoteActivity, so a swatch click fails with
     * ClassCastException for any other ColorListener.
     */
    public final ColorListener listener;
    /**
     * Compared with the bound holder's adapter position in onBindViewHolder; written by DialogClickListener kind 0.
     */
    public int selectedColor;

    public ColorAdapter(Context context, ColorListener color) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = color;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorViewHolder holder2 = (ColorViewHolder) holder;
        List currentList = getCurrentList();
        // Items are cast to ColorDefaultEntity; a null entry leaves the recycled view as it was,
        // with its old look and click listener.
        ColorDefaultEntity colorModel = (ColorDefaultEntity) currentList.get(i);
        if (colorModel != null) {
            // Index of the last item: with 8 items it is 7, so positions 0 to 6 are swatches and 7
            // is the custom-colour tile.
            int size = currentList.size() - 1;
            ColorAdapter adapter = holder2.adapter;
            ItemColorBinding binding = holder2.binding;
            // The last item has its own look and click action
            if (i == size) {
                ((MaterialCardView) binding.card).setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.card_add_color));
                ImageView imageView = (ImageView) binding.swatch;
                imageView.setImageResource(R.drawable.custom_color);
                ((MaterialCardView) binding.card).setStrokeWidth(0);
                imageView.setBackground(AppCompatResources.getDrawable(adapter.context, R.drawable.shape_color_picker));
            } else {
                // The selection test uses holder2.getAdapterPosition(), not the bound index i.
                int position = holder2.getAdapterPosition();
                int selected = this.selectedColor;
                // color must be a string Color.parseColor accepts, such as #RRGGBB, or binding
                // throws IllegalArgumentException.
                String color = colorModel.color;
                // A view that showed the last tile gets a swatch's stroke width (2dp, as in
                // item_color) and card colour back.
                ((MaterialCardView) binding.card).setStrokeWidth(Math.round(2 * adapter.context.getResources().getDisplayMetrics().density));
                ((MaterialCardView) binding.card).setCardBackgroundColor(Color.parseColor(color));
                if (position == selected) {
                    ((ImageView) binding.swatch).setImageResource(R.drawable.checked_color);
                    ((ImageView) binding.swatch).setBackgroundColor(Color.parseColor(color));
                    int strokeColor = ContextCompat.getColor(adapter.context, R.color.color_selected);
                    ((MaterialCardView) binding.card).setStrokeColor(strokeColor);
                } else {
                    ((MaterialCardView) binding.card).setStrokeColor(Color.parseColor(color));
                    // Unselected: the stroke matches the card colour so no ring shows, and image
                    // resource 0 clears a check mark left on a view recycled from the selected
                    // row.
                    int parseColor = Color.parseColor(color);
                    ImageView imageView = (ImageView) binding.swatch;
                    imageView.setBackgroundColor(parseColor);
                    imageView.setImageResource(0);
                }
            }
            // The listener is replaced on every bind by the same last-index test, so a recycled
            // view never keeps the action of the row it showed before.
            if (i == currentList.size() - 1) {
                ((ImageView) binding.swatch).setOnClickListener(new NavigationClickListener(this, 4));
            } else {
                ((ImageView) binding.swatch).setOnClickListener(new DialogClickListener(this, colorModel, holder2, 0));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself; the
        // root must be a ConstraintLayout for the cast below.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // missingId tracks the id being checked, so the exception names the first view found
        // missing.
        int missingId = R.id.cvContainItem;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvContainItem);
        if (cardView != null) {
            missingId = R.id.ivColor;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivColor);
            if (imageView != null) {
                return new ColorViewHolder(this, new ItemColorBinding(layout, cardView, imageView, 14));
            }
        }
        // Reached when either required view is absent from item_color; the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
