/*
 * Stand-in for in.myinnos:alphabetsindexfastscrollrecycler (not served by any registry): the
 * brand list's RecyclerView with a letter index scroller. Only what the code reads is here: the
 * scroller U0 (none is made) and the static s1; like the library, it reads a section indexer's
 * sections when the adapter is set.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import fastscroll.IndexScroller;

public class IndexFastScrollRecyclerView extends RecyclerView {
    public static int s1;

    public IndexScroller U0;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // The sections are read and then dropped, so no index bar is drawn or can be touched,
        // unlike in the library's view.
        if (adapter instanceof SectionIndexer) {
            ((SectionIndexer) adapter).getSections();
        }
    }
}
