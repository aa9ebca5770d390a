package u0;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil.ItemCallback under its short name: a compares contents, b compares item keys. */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
