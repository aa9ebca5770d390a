package text;

/** Kotlin's trim (C4.j_2.l0) under the name the brand buttons use. */
public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return C4.j_2.l0(text);
    }
}
