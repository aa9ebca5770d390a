/*
 * One callback with the source, the view it worked on and a completed flag.
 */
package transitions;

import android.view.View;

/** Told when a source's work on a view has completed. */
public interface CallbackListener {
    void onComplete(CallbackSource source, View view, boolean completed);
}
