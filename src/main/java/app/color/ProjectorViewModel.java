package app.color;

import androidx.lifecycle.N_2;
import androidx.lifecycle.x_2;

import app.dao.BrandDao;

import java.util.List;

public final class ProjectorViewModel extends N_2 {
    public final BrandDao repository;

    public final x_2 state;

    // MainActivity observes state under this name.
    public final x_2 projectors;

    public ProjectorViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.state = new x_2();
        this.projectors = this.state;
    }

    // Set bits of mask replace the argument by its default: 1 isLoading, 2 result, 4 error.
    public static void emitState(ProjectorViewModel viewModel, boolean isLoading, List result, String error, int mask) {
        // Only the low three mask bits matter. Example: mask 3 gives isLoading false, result null
        // and error kept.
        if ((mask & 1) != 0) {
            isLoading = false;
        }

        if ((mask & 2) != 0) {
            result = null;
        }

        if ((mask & 4) != 0) {
            error = null;
        }

        // Every call publishes a new snapshot on state.
        ProjectorSaveDataState saveState = new ProjectorSaveDataState(error, result, isLoading);
        viewModel.state.e(saveState);
    }
}
