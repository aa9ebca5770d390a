package checks;

/** The same checks as {@link v4.Checks}. */
public class Checks extends v4.Checks {
}
