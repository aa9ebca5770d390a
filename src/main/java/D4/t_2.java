package D4;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** {@link CoroutineBuilders} under its short names: i is launch, a is scope. */
public class t_2 extends CoroutineBuilders {

    public static Job i(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return scope(context);
    }
}
