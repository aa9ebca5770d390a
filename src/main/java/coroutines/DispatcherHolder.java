package coroutines;

/** The IO dispatcher of {@link Dispatchers}. */
public class DispatcherHolder extends Dispatchers {
}
