/*
 * Shows a list of RemoteModel rows, each with a name, a subtitle and an icon drawn over the
 * model's background colour. The icon is found by its resource name at bind time, falling back to
 * a default drawable, and tapping a row passes the model to ActionClickListener kind 1. The
 * adapter is also Filterable, handing itself to a new SuggestionFilter of kind 1.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.helper.MultiHolder;

import com.lanvatro.dvdremotecontrol.R;
import java.util.List;

import app.callback.NavigationListener;
import app.model.RemoteModel;

public final class IconAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> implements Filterable {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);
    public List items;
    public final Context context;
    public final NavigationListener listener;

    public IconAdapter(Context context, NavigationListener navigation) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = navigation;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String icon;
        Drawable drawable;
        IconViewHolder holder2 = (IconViewHolder) holder;
        // A null model leaves the recycled row untouched.
        RemoteModel remoteModel = (RemoteModel) getCurrentList().get(i);
        if (remoteModel != null) {
            // color must parse with Color.parseColor, for example #RRGGBB, or binding throws
            // IllegalArgumentException.
            String color = remoteModel.color;
            icon = remoteModel.icon;
            MultiHolder binding = holder2.binding;
            ((TextView) binding.x).setText(remoteModel.name);
            ((TextView) binding.w).setText(remoteModel.subtitle);
            Context context = holder2.adapter.context;
            String packageName = context.getPackageName();
            // Look the icon up by name, falling back to a default drawable
            int identifier = context.getResources().getIdentifier(icon, "drawable", packageName);
            // getIdentifier returns 0 when the package has no drawable of that name, which is the
            // case that selects default_remote.
            if (identifier != 0) {
                // Loaded with a null theme, so theme attributes in the drawable are not resolved.
                drawable = context.getResources().getDrawable(identifier, null);
            } else {
                drawable = AppCompatResources.getDrawable(context, R.drawable.default_remote);
            }
            int parseColor = Color.parseColor(color);
            ImageView imageView = (ImageView) binding.v;
            imageView.setBackgroundColor(parseColor);
            imageView.setImageDrawable(drawable);
            ((LinearLayout) binding.u).setOnClickListener(new ActionClickListener(this, 1, remoteModel));
        }
    }

    /**
     * Each id is stored in missingId just before its lookup, so the checks run in order ivIcon,
     * layoutItem, tvRemoteInfo, tvRemoteName, tvRemoteDate and stop at the first absent one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote, parent, false);
        int missingId = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
        if (imageView != null) {
            missingId = R.id.layoutItem;
            // This view and the one checked at R.id.tvRemoteDate only have to exist; neither is kept in
            // the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutItem) != null) {
                missingId = R.id.tvRemoteInfo;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoteInfo);
                if (textView != null) {
                    missingId = R.id.tvRemoteName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoteName);
                    if (textView2 != null) {
                        missingId = R.id.tvRemoteDate;
                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoteDate) != null) {
                            // The inflated root of item_remote is cast to LinearLayout here; a
                            // different root type fails with ClassCastException.
                            return new IconViewHolder(this, new MultiHolder((LinearLayout) inflate, imageView, textView, textView2, 6));
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new SuggestionFilter around this adapter.
        return new SuggestionFilter(this, 1);
    }
}
