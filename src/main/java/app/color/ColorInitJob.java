package app.color;

import D4.B_2;

import android.util.Log;

import androidx.lifecycle.J;

import app.model.RemoteModel;

public class ColorInitJob extends o4.f_2 implements u4.p_2 {
    public final RemoteColorViewModel viewModel;
    public final RemoteModel color;

    public ColorInitJob(RemoteColorViewModel viewModel, RemoteModel color, m4.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final m4.d_2 a(Object value, m4.d_2 completion) {
        // Each call creates a new job with the same view model and color; the scope argument is
        // not stored.
        return (m4.d_2) (new ColorInitJob(this.viewModel, this.color, completion));
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((ColorInitJob) this.a(scope, (m4.d_2) completion))
                .i(j4.j_2.a);
    }

    @Override
    public final Object i(Object result) {
        L4.b_2.V(result);
        // Logs the running thread's name under the tag "apptrace".
        Log.d("apptrace", Thread.currentThread().getName());

        RemoteColorViewModel viewModel = this.viewModel;
        // There is no try here: a throw from D4.t_2.i propagates, and its return value becomes
        // this body's result.
        return D4.t_2.i(
                J.g(viewModel),
                B_2.b,
                new BrandAdapter(viewModel, this.color, null),
                2);
    }
}
