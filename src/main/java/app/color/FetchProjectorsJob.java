package app.color;

import java.util.List;

public final class FetchProjectorsJob extends o4.f_2 implements u4.p_2 {
    public Object scope;

    public final ProjectorViewModel viewModel;

    public FetchProjectorsJob(ProjectorViewModel viewModel, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        // Each call gives a fresh job for the same view model, with value stored as scope.
        ProjectorViewModel viewModel = this.viewModel;
        FetchProjectorsJob job = new FetchProjectorsJob(viewModel, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((FetchProjectorsJob) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        ProjectorViewModel viewModel = this.viewModel;
        L4.b_2.V(result);

        Object outcome;
        try {
            // Mask 6 publishes the loading state; being inside the try, its failure is caught like
            // the query's.
            ProjectorViewModel.emitState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getRemoteSaveColors();
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        if (!(outcome instanceof j4.f_2)) {
            // Mask 5 publishes the saved colors with isLoading false and no error.
            ProjectorViewModel.emitState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = j4.g_2.a(outcome);
        // Mask 3 publishes an error with no list; a null message becomes the text "null".
        if (failure != null) {
            ProjectorViewModel.emitState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return j4.j_2.a;
    }
}
