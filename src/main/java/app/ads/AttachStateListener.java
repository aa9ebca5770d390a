/*
 * Dispatches a View's attach and detach callbacks to one of several targets, chosen by the integer
 * type given at construction. For type 0 the target is an AccessibleView: its touch-exploration
 * listener is added to its AccessibilityManager on attach and removed on detach. For type 1 the
 * target is a View that requests insets on its first attach and then drops this listener. On
 * detach, type 2 and any other value treat the target as a FloatingPopup or a CascadingMenuPopup,
 * take its global layout listener off the tree observer and unregister this listener.
 */
package app.ads;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch both callbacks run; on attach, only 0 and 1 do anything.
     */
    public final int type;
    /**
     * Cast to a different type in each branch, so it must match the type passed with it, or the
     * callback throws ClassCastException.
     */
    public final Object target;

    public AttachStateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        switch (type) {
            case 0:
                AccessibleView accessibleView = (AccessibleView) obj;
                if (accessibleView.touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                    if (accessibilityManager != null) {
                        // Registration happens only when the listener and the manager both exist
                        // and the view reports being attached; otherwise the callback returns
                        // without effect.
                        if (accessibleView.isAttachedToWindow()) {
                            AccessibilityManagerCompat.TouchExplorationStateChangeListener modelAdapter = accessibleView.touchExplorationListener;
                            AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, modelAdapter);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                View attachedView = (View) obj;
                // Removing itself first makes this one-shot: insets are requested on the first
                // attach only, and the type 1 detach callback does nothing.
                attachedView.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(attachedView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (type) {
            case 0:
                AccessibleView accessibleView = (AccessibleView) this.target;
                AccessibilityManagerCompat.TouchExplorationStateChangeListener modelAdapter = accessibleView.touchExplorationListener;
                if (modelAdapter != null) {
                    AccessibilityManager accessibilityManager = accessibleView.accessibilityManager;
                    if (accessibilityManager != null) {
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, modelAdapter);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                break;
            case 2:
                popup.FloatingPopup menuPopupHelper = (popup.FloatingPopup) this.target;
                ViewTreeObserver viewTreeObserver = menuPopupHelper.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer can't remove listeners, so it is replaced with the view's
                    // current one before the layout listener is taken off.
                    if (!viewTreeObserver.isAlive()) {
                        menuPopupHelper.treeObserver = view.getViewTreeObserver();
                    }
                    menuPopupHelper.treeObserver.removeGlobalOnLayoutListener(menuPopupHelper.layoutListener);
                }
                // Unregistering here means a later reattach and detach of the same view won't run
                // this cleanup again.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Same cleanup as the FloatingPopup branch, applied to the CascadingMenuPopup's
                // observer and layout listener.
                popup.CascadingMenuPopup cascadingPopup = (popup.CascadingMenuPopup) this.target;
                ViewTreeObserver cascadingObserver = cascadingPopup.treeObserver;
                if (cascadingObserver != null) {
                    if (!cascadingObserver.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    private final void discardDetachedView(View view) {}
    private final void discardRecycledView(View view) {}
    private final void discardAttachedView(View view) {}
}
