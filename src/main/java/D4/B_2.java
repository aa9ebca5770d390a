package D4;

import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/** {@link Dispatchers} under short names: a is Default, b is IO. */
public class B_2 extends Dispatchers {
    public static final CoroutineDispatcher a = Default;
    public static final CoroutineDispatcher b = IO;
}
