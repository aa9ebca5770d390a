package color;

import app.color.ColorInitJob;
import app.color.RemoteColorViewModel;
import app.model.RemoteModel;
import kotlin.coroutines.Continuation;

/** {@link ColorInitJob} under the name the edit screen's delete dialog uses. */
public final class SaveColorCoroutine extends ColorInitJob {

    public SaveColorCoroutine(RemoteColorViewModel viewModel, RemoteModel color, Continuation completion) {
        super(viewModel, color, completion);
    }
}
