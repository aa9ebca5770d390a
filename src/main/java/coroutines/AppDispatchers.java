package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** The background (IO) dispatcher of {@link Dispatchers}. */
public class AppDispatchers extends Dispatchers {
    public static final CoroutineDispatcher background = IO;
}
