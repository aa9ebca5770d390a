/*
 * Stand-in for AppCompat's non-public cascading menu popup (CascadingMenuPopup, package-private
 * with private fields, no public counterpart): the tree observer and layout listener
 * AttachStateListener unhooks on detach.
 */
package popup;

import android.view.ViewTreeObserver;

public class CascadingMenuPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
