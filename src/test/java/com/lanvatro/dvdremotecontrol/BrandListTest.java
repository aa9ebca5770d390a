package com.lanvatro.dvdremotecontrol;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;

import org.junit.Test;

public class BrandListTest extends AppTestBase {

    static void dump(RecyclerView rv) {
        StringBuilder b = new StringBuilder("count " + rv.getAdapter().getItemCount() + ":");
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            TextView t = h.itemView.findViewById(R.id.title);
            b.append(" [").append(h.getAdapterPosition()).append(" t").append(h.getItemViewType()).append(" ").append(t == null ? "group" : t.getText()).append("]");
        }
        System.out.println(b);
    }

    @Test
    public void probe() {
        DVDBrandListActivity a = open(new Intent(app(), DVDBrandListActivity.class));
        RecyclerView rv = a.findViewById(R.id.rvBrand);
        for (int i = 0; i < 200 && rv.getAdapter() == null; i++) idle(10);
        idle();
        System.out.println(rv.getHeight() + " " + java.util.Arrays.toString(a.adapter.getSections()));
        dump(rv);
        SearchView sv = a.findViewById(R.id.searchView);
        sv.setQuery("sa", false);
        for (int i = 0; i < 100; i++) { idle(10); }
        dump(rv);
        sv.setQuery("zz", false);
        for (int i = 0; i < 100; i++) { idle(10); }
        dump(rv);
        sv.setQuery("", false);
        for (int i = 0; i < 100; i++) { idle(10); }
        dump(rv);
    }
}
