package app.color;

import app.model.RemoteModel;

public final class SaveProjectorJob extends o4.f_2 implements u4.p_2 {
    public Object scope;

    public final RemoteModel projector;

    public final RemoteColorViewModel viewModel;

    public SaveProjectorJob(RemoteColorViewModel viewModel, RemoteModel projector, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.projector = projector;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        RemoteModel projector = this.projector;
        SaveProjectorJob job = new SaveProjectorJob(viewModel, projector, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((SaveProjectorJob) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        L4.b_2.V(result);
        RemoteModel projector = this.projector;

        Object outcome;
        try {
            // The projector is written over its row here, on the IO dispatcher this job runs on.
            // Any throw while writing it is caught and routed to saveState.
            viewModel.repository.updateRemoteSaveColor(projector);
            outcome = j4.j_2.a;
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        if (!(outcome instanceof j4.f_2)) {
            Boolean saved = Boolean.TRUE;
            // modelState is shared with SaveColorJob; Boolean.TRUE here carries no projector
            // identity.
            viewModel.modelState.f(saved);
        }

        Throwable failure = j4.g_2.a(outcome);
        if (failure != null) {
            // Publishes the full toString text, such as the class name followed by the message, to
            // saveState.
            String message = failure.toString();
            viewModel.saveState.f(message);
        }

        return j4.j_2.a;
    }
}
