package app.color;

import app.model.RemoteModel;

public final class SaveColorJob extends o4.f_2 implements u4.p_2 {
    public final RemoteModel color;

    public Object scope;

    public final RemoteColorViewModel viewModel;

    public SaveColorJob(RemoteColorViewModel viewModel, RemoteModel color, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        RemoteModel color = this.color;
        SaveColorJob job = new SaveColorJob(viewModel, color, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SaveColorJob) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        L4.b_2.V(result);
        RemoteModel color = this.color;

        Object outcome;
        try {
            // The row is written here, on the IO dispatcher this job runs on, so success means
            // the insert went through and a failed insert reaches saveState.
            viewModel.repository.insertRemoteSaveColor(color);
            outcome = j4.j_2.a;
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        if (!(outcome instanceof j4.f_2)) {
            Boolean saved = Boolean.TRUE;
            // SaveProjectorJob sets the same modelState flag, so observers cannot tell which save
            // succeeded.
            viewModel.modelState.f(saved);
        }

        Throwable failure = j4.g_2.a(outcome);
        if (failure != null) {
            // toString includes the exception class name, unlike the fetch jobs, which publish
            // only getMessage.
            String message = failure.toString();
            viewModel.saveState.f(message);
        }

        return j4.j_2.a;
    }
}
