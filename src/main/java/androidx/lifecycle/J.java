package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** viewModelScope under its short name g. */
public final class J {
    private J() {}

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
