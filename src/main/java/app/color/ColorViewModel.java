package app.color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.dao.BrandDao;

import java.util.List;

/**
 * Holds four state holders. In this class only brandStates and modelStates are written, through
 * the emit helpers.
 */
public final class ColorViewModel extends ViewModel {
    public final BrandDao repository;

    public final MutableLiveData brandStates;

    public final MutableLiveData modelStates;

    public final MutableLiveData defaultStates;

    public final MutableLiveData projectorStates;

    // RemoteTestActivity observes modelStates under these three names: the list, loading flag and
    // error of each ListModelByBrandDataState.
    public final MutableLiveData remoteList;

    public final MutableLiveData loadingState;

    public final MutableLiveData errorState;

    public ColorViewModel(BrandDao repository) {
        super();
        this.repository = repository;
        this.brandStates = new MutableLiveData();
        this.modelStates = new MutableLiveData();
        this.defaultStates = new MutableLiveData();
        this.projectorStates = new MutableLiveData();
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
        viewModel.brandStates.postValue(state);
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
        viewModel.modelStates.postValue(state);
    }
}
