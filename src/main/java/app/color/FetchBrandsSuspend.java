package app.color;

import java.util.List;

public final class FetchBrandsSuspend extends o4.f_2 implements u4.p_2 {
    public Object scope;

    public final ColorViewModel viewModel;

    public FetchBrandsSuspend(ColorViewModel viewModel, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        ColorViewModel viewModel = this.viewModel;
        FetchBrandsSuspend job = new FetchBrandsSuspend(viewModel, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((FetchBrandsSuspend) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        ColorViewModel viewModel = this.viewModel;

        Object outcome;
        try {
            // Mask 6 keeps isLoading true and clears result and error. Because the emit is inside
            // the try, a throw here also reaches the error path.
            ColorViewModel.emitBrandState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getBrandsList();
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        // Mask 5 keeps the list, sets isLoading false and clears the error.
        if (!(outcome instanceof j4.f_2)) {
            ColorViewModel.emitBrandState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = j4.g_2.a(outcome);
        // Checked separately from the branch above. Mask 3 keeps only the message, which becomes
        // "null" when the throwable has none.
        if (failure != null) {
            ColorViewModel.emitBrandState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return j4.j_2.a;
    }
}
