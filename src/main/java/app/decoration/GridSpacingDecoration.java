/*
 * Gives every item the same symmetric offsets, whatever its position, through RecyclerView's item
 * decoration hook.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves half the row spacing above and below each item and half the column spacing on each side,
 * so neighbouring items sit a full spacing apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int rowSpacing;
    public final int columnSpacing;

    public GridSpacingDecoration(Context context, int rowSpacing, int columnSpacing) {
        this.context = context;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With rowSpacing 16 and columnSpacing 10, each item gets 5 on the left and right and 8 on
        // the top and bottom, so neighbours sit 10 and 16 apart. Integer halving turns an odd 9
        // into 4 + 4. Items at the list's edges keep only the half spacing against the
        // RecyclerView border.
        outRect.set(columnSpacing / 2, rowSpacing / 2, columnSpacing / 2, rowSpacing / 2);
    }
}
