package app.edit;

import android.view.View;

/**
 * Swallows clicks, so each tap has no effect.
 */
public final class NoOpClickListener
implements View.OnClickListener {
    // Clicks are deliberately ignored
    @Override
    public final void onClick(View view) {
    }
}
