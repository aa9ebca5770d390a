/*
 * Adds an abstract update step to the platform's touch exploration listener interface.
 */
package components;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * A view's touch-exploration listener, registered by AttachStateListener through
 * TouchExplorationListenerAdapter; DispatchRunnable case 11 posts update, which brings the view up
 * to date.
 */
public abstract class TouchExplorationListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {

    public abstract void update();

    /**
     * Static form of update for callers that hold only a listener reference; it simply delegates.
     */
    public static void update(TouchExplorationListener listener) {
        listener.update();
    }
}
