package app.color;

import app.model.RemoteModel;

/**
 * Inserts the remote as a new row of remoteSaveColor (SaveColorJob).
 */
public final class ModelAdapter extends o4.f_2 implements u4.p_2 {
    public final RemoteModel model;

    public final RemoteColorViewModel viewModel;

    public ModelAdapter(RemoteColorViewModel viewModel, RemoteModel model, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        return (m4.d_2) new ModelAdapter(this.viewModel, this.model, completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((ModelAdapter) a(value, (m4.d_2) completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        this.viewModel.repository.insertRemoteSaveColor(this.model);
        return j4.j_2.a;
    }
}
