package u0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its short name: b is the adapter position. */
public abstract class f0_2 extends RecyclerView.ViewHolder {

    public f0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAdapterPosition();
    }
}
