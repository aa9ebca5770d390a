package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** {@link CoroutineBuilders} with createScope for scope. */
public class Coroutines extends CoroutineBuilders {

    public static CoroutineScope createScope(CoroutineContext context) {
        return scope(context);
    }
}
