package app.color;

import java.util.List;

public final class FetchColorsJob extends o4.f_2 implements u4.p_2 {
    public Object scope;

    public final RemoteColorViewModel viewModel;

    public FetchColorsJob(RemoteColorViewModel viewModel, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        RemoteColorViewModel viewModel = this.viewModel;
        FetchColorsJob job = new FetchColorsJob(viewModel, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((FetchColorsJob) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        RemoteColorViewModel viewModel = this.viewModel;
        L4.b_2.V(result);

        Object outcome;
        try {
            // Mask 6 means loading with no result and no error; it runs inside the try, so its
            // failure is caught too.
            RemoteColorViewModel.emitState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getColorDefaults();
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        // Mask 5 publishes the defaults list with isLoading false and no error.
        if (!(outcome instanceof j4.f_2)) {
            RemoteColorViewModel.emitState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = j4.g_2.a(outcome);
        // Evaluated independently of the success check. Mask 3 clears the list and keeps the
        // message, "null" when the throwable has none.
        if (failure != null) {
            RemoteColorViewModel.emitState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return j4.j_2.a;
    }
}
