package intrinsics;

/** The same checks as {@link v4.Checks}. */
public class Intrinsics extends v4.Checks {
}
