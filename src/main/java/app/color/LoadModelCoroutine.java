package app.color;

import app.model.DvdEntity;

import java.util.HashMap;

/**
 * Loads every key of one model of a brand into a map keyed by key name and publishes it on
 * RemoteViewModel.state.
 */
public final class LoadModelCoroutine extends o4.f_2 implements u4.p_2 {
    public final String brand;

    public final String fragment;

    public final RemoteViewModel viewModel;

    public LoadModelCoroutine(RemoteViewModel viewModel, String brand, String fragment, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brand = brand;
        this.fragment = fragment;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        return (m4.d_2) new LoadModelCoroutine(this.viewModel, this.brand, this.fragment, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((LoadModelCoroutine) a(value, (m4.d_2) completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        RemoteViewModel viewModel = this.viewModel;

        Object outcome;
        try {
            viewModel.state.e(new ProjectorSaveMapDataState(true, null, null));
            HashMap<String, DvdEntity> keys = new HashMap<>();
            for (DvdEntity key : viewModel.repository.getRemotesByBrandFragment(this.brand, this.fragment)) {
                keys.put(key.buttonFragment, key);
            }
            outcome = keys;
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        viewModel.publish(outcome);

        return j4.j_2.a;
    }
}
