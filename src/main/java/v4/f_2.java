package v4;

/** {@link Checks} under its short names: a is equal, b checkNotNull, e checkNotNullParameter, g throwUninitialized. */
public class f_2 extends Checks {

    public static boolean a(Object first, Object second) {
        return equal(first, second);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void e(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void g(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
