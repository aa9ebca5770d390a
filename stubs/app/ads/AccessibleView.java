/*
 * Stand-in for Material's non-public text field end-icon layout (EndCompoundLayout, package-private
 * with private fields, no public counterpart): the two fields AttachStateListener type 0 reads.
 */
package app.ads;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public class AccessibleView extends LinearLayout {
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener;
    public AccessibilityManager accessibilityManager;

    public AccessibleView(Context context) {
        super(context);
    }
}
