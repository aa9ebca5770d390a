package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under its short name: a is create, f is invoke and i is invokeSuspend.
 */
public abstract class f_2 extends SuspendLambda implements m4.d_2 {

    public f_2(int arity, m4.d_2 completion) {
        super(arity, completion);
    }

    public abstract m4.d_2 a(Object value, m4.d_2 completion);

    public abstract Object f(Object value, Object completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, m4.d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }

    public final Object invoke(Object value, Object completion) {
        return f(value, m4.d_2.of((Continuation) completion));
    }
}
