package u;

/** b gives the position of an enum constant in its declaration. */
public final class e_2 {
    private e_2() {}

    public static int b(Enum value) {
        return value.ordinal();
    }
}
