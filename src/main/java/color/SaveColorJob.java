/*
 * Wraps one insert into the view model's repository as a coroutine body. invoke makes a fresh copy
 * bound to the given continuation and runs it at once, and invokeSuspend does the insert.
 */
package color;

import app.color.RemoteColorViewModel;
import app.model.ColorDefaultEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores one entry of the colour list in colorDefault: a picked colour under its one-based
 * position, or (id 0) a new blank "pick a colour" entry.
 */
public class SaveColorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteColorViewModel viewModel;

    public final ColorDefaultEntity color;

    public SaveColorJob(RemoteColorViewModel viewModel, ColorDefaultEntity color, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the continuation differs between copies.
        return new SaveColorJob(this.viewModel, this.color, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveColorJob) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        ResultKt.throwOnFailure(result);
        // insertColor is called directly, so it runs on whatever dispatcher launched this job.
        this.viewModel.repository.insertColor(this.color);
        // Returning Unit rather than a suspension marker tells the caller the job finished in one
        // step.
        return Unit.INSTANCE;
    }
}
