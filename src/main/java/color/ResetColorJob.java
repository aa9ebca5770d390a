/*
 * Runs the same storage work as SaveColorJob under a separate type.
 */
package color;

import app.color.RemoteColorViewModel;
import app.model.ColorDefaultEntity;
import kotlin.coroutines.Continuation;

/** {@link SaveColorJob} for the blank entry that follows a picked colour. */
public final class ResetColorJob extends SaveColorJob {

    /**
     * create is inherited, so a run goes through a new SaveColorJob that holds the same view model
     * and colour.
     */
    public ResetColorJob(RemoteColorViewModel viewModel, ColorDefaultEntity color, Continuation completion) {
        super(viewModel, color, completion);
    }
}
