/*
 * Stand-in for in.myinnos:alphabetsindexfastscrollrecycler (not served by any registry): the
 * index scroller of IndexFastScrollRecyclerView, with what the code reads: the view it draws on
 * and whether its letter preview shows.
 */
package fastscroll;

import android.view.View;

public final class IndexScroller {
    public View hostView;
    public boolean previewShowing;
}
