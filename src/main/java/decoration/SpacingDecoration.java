/*
 * Supplies the app's spacing dimensions to GridSpacingDecoration.
 */
package decoration;

import android.content.Context;

import app.decoration.GridSpacingDecoration;

import com.lanvatro.dvdremotecontrol.R;

/** {@link GridSpacingDecoration} with the app's list row and column spacings. */
public final class SpacingDecoration extends GridSpacingDecoration {

    public SpacingDecoration(Context context) {
        // getDimensionPixelOffset converts each dimension to pixels for this device and truncates
        // the result to an int.
        super(context, context.getResources().getDimensionPixelOffset(R.dimen.recycler_row_spacing),
                context.getResources().getDimensionPixelOffset(R.dimen.recycler_column_spacing));
    }
}
