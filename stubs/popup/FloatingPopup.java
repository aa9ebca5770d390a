/*
 * Stand-in for AppCompat's non-public menu popup (StandardMenuPopup, package-private with private
 * fields, no public counterpart): the tree observer and layout listener AttachStateListener type 2
 * unhooks on detach.
 */
package popup;

import android.view.ViewTreeObserver;

public class FloatingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
