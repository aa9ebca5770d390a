package app.color;

import app.model.RemoteModel;

/**
 * Deletes the remote's row from remoteSaveColor (ColorInitJob, SaveColorCoroutine).
 */
public final class BrandAdapter extends o4.f_2 implements u4.p_2 {
    public final RemoteModel model;

    public final RemoteColorViewModel viewModel;

    public BrandAdapter(RemoteColorViewModel viewModel, RemoteModel model, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        return (m4.d_2) new BrandAdapter(this.viewModel, this.model, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((BrandAdapter) a(value, (m4.d_2) completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        this.viewModel.repository.deleteRemoteSaveColor(this.model);
        return j4.j_2.a;
    }
}
