package app.color;

import androidx.lifecycle.N_2;
import androidx.lifecycle.x_2;

import app.dao.BrandDao;

import java.util.List;

/**
 * Holds four state holders. In this class only brandStates and modelStates are written, through
 * the emit helpers.
 */
public final class ColorViewModel extends N_2 {
    public final BrandDao repository;

    public final x_2 brandStates;

    public final x_2 modelStates;

    public final x_2 defaultStates;

    public final x_2 projectorStates;

    // RemoteTestActivity observes modelStates under these three names: the list, loading flag and
    // error of each ListModelByBrandDataState.
    public final x_2 remoteList;

    public final x_2 loadingState;

    public final x_2 errorState;

    public ColorViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.brandStates = new x_2();
        this.modelStates = new x_2();
        this.defaultStates = new x_2();
        this.projectorStates = new x_2();
        this.remoteList = this.modelStates;
        this.loadingState = this.modelStates;
        this.errorState = this.modelStates;
    }

    // Set bits of mask replace the argument by its default: 1 isLoading, 2 result, 4 error.
    public static void emitBrandState(ColorViewModel viewModel, boolean isLoading, List result, String error, int mask) {
        // Example: mask 6 keeps isLoading true but forces result and error to null, giving the
        // loading snapshot; mask 0 keeps every argument.
        if ((mask & 1) != 0) {
            isLoading = false;
        }

        if ((mask & 2) != 0) {
            result = null;
        }

        if ((mask & 4) != 0) {
            error = null;
        }

        ListBrandDataState state = new ListBrandDataState(error, result, isLoading);
        viewModel.brandStates.e(state);
    }

    // Set bits of mask replace the argument by its default: 1 isLoading, 2 result, 4 error.
    public static void emitModelState(ColorViewModel viewModel, boolean isLoading, List result, String error, int mask) {
        // Model snapshots go only to modelStates, never to brandStates, though the mask rules are
        // identical.
        if ((mask & 1) != 0) {
            isLoading = false;
        }

        if ((mask & 2) != 0) {
            result = null;
        }

        if ((mask & 4) != 0) {
            error = null;
        }

        ListModelByBrandDataState state = new ListModelByBrandDataState(error, result, isLoading);
        viewModel.modelStates.e(state);
    }
}
