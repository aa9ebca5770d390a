package app.color;

import java.util.List;

public final class FetchModelsByBrandSuspend extends o4.f_2 implements u4.p_2 {
    public final String brand;

    public Object scope;

    public final ColorViewModel viewModel;

    public FetchModelsByBrandSuspend(ColorViewModel viewModel, String brand, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.brand = brand;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        ColorViewModel viewModel = this.viewModel;
        String brand = this.brand;
        // The brand is carried into every new job, so the fetch always uses the brand given at
        // construction.
        FetchModelsByBrandSuspend job = new FetchModelsByBrandSuspend(viewModel, brand, completion);
        job.scope = value;
        return (m4.d_2)job;
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((FetchModelsByBrandSuspend) a(value, (m4.d_2)completion)).i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        ColorViewModel viewModel = this.viewModel;
        L4.b_2.V(result);
        String brand = this.brand;

        Object outcome;
        try {
            // The loading snapshot is published before the query. A throw from the emit itself
            // falls into the catch like a repository failure.
            ColorViewModel.emitModelState(viewModel, true, null, null, 6);
            outcome = viewModel.repository.getFragmentsByBrand(brand);
        } catch (Throwable error) {
            outcome = L4.b_2.p(error);
        }

        // Mask 5 publishes the model list with isLoading false and no error.
        if (!(outcome instanceof j4.f_2)) {
            ColorViewModel.emitModelState(viewModel, false, (List)outcome, null, 5);
        }

        Throwable failure = j4.g_2.a(outcome);
        // Mask 3 publishes an error with a null list; String.valueOf turns a null message into the
        // text "null".
        if (failure != null) {
            ColorViewModel.emitModelState(viewModel, false, null, String.valueOf(failure.getMessage()), 3);
        }

        return j4.j_2.a;
    }
}
