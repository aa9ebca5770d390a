/*
 * Holds the saved-projector state for a screen. FetchProjectorsJob reads through repository and
 * calls emitState, which posts ProjectorSaveDataState snapshots to state, also exposed as
 * projectors.
 */
package app.color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.dao.BrandDao;

import java.util.List;

public final class ProjectorViewModel extends ViewModel {
    public final BrandDao repository;

    public final MutableLiveData state;

    // MainActivity observes state under this name.
    public final MutableLiveData projectors;

    public ProjectorViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.state = new MutableLiveData();
        // Both names point to the same object, so observers of either one see every post.
        this.projectors = this.state;
    }

    // Set bits of mask replace the argument by its default: 1 isLoading, 2 result, 4 error.
    public static void emitState(ProjectorViewModel viewModel, boolean isLoading, List result, String error, int mask) {
        // Callers pass mask 6 for a loading snapshot, 5 for a result and 3 for an error.
        if ((mask & 1) != 0) {
            isLoading = false;
        }

        if ((mask & 2) != 0) {
            result = null;
        }

        if ((mask & 4) != 0) {
            error = null;
        }

        ProjectorSaveDataState saveState = new ProjectorSaveDataState(error, result, isLoading);
        viewModel.state.postValue(saveState);
    }
}
