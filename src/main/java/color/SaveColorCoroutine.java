package color;

import app.color.ColorInitJob;
import app.color.RemoteColorViewModel;
import app.model.RemoteModel;

/** {@link ColorInitJob} under the name the edit screen's delete dialog uses. */
public final class SaveColorCoroutine extends ColorInitJob {

    public SaveColorCoroutine(RemoteColorViewModel viewModel, RemoteModel color, m4.d_2 completion) {
        super(viewModel, color, completion);
    }
}
