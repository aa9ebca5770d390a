package results;

/** Kotlin's Result helpers ({@link L4.b_2}) under readable names. */
public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        L4.b_2.V(result);
    }

    public static Object createFailure(Throwable exception) {
        return L4.b_2.p(exception);
    }
}
