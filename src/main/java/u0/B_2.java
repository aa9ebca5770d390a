package u0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ListAdapter under its short name: v is its differ, e binds a holder and f creates one.
 */
public abstract class B_2 extends RecyclerView.Adapter<f0_2> {
    public final d_2 v;

    public B_2(b_2 diffCallback) {
        this.v = new d_2(this, diffCallback);
    }

    public abstract void e(f0_2 holder, int position);

    public abstract f0_2 f(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(f0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final f0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return v.f.size();
    }

    public void submitList(List list) {
        v.submitList(list);
    }

    public List getCurrentList() {
        return v.getCurrentList();
    }
}
