package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's dispatchers. */
public class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
}
