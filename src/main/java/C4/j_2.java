package C4;

import kotlin.text.StringsKt;

/** Kotlin's trim under its short name l0. */
public final class j_2 {
    private j_2() {}

    public static CharSequence l0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
