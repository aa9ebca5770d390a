package j4;

import kotlin.Unit;

/** Kotlin's Unit value under its short name. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {}
}
