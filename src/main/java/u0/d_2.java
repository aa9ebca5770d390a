package u0;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** AsyncListDiffer under its short name: f is the current list. */
public class d_2 extends AsyncListDiffer<Object> {
    public List f = Collections.emptyList();

    public d_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, currentList) -> f = currentList);
    }
}
