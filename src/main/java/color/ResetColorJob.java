package color;

import app.color.RemoteColorViewModel;
import app.model.ColorDefaultEntity;

/** {@link SaveColorJob} for the blank entry that follows a picked colour. */
public final class ResetColorJob extends SaveColorJob {

    public ResetColorJob(RemoteColorViewModel viewModel, ColorDefaultEntity color, m4.d_2 completion) {
        super(viewModel, color, completion);
    }
}
