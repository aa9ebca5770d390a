package j4;

/** A failed result, as Kotlin's Result holds it: the value stands in for the throwable. */
public final class f_2 {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }
}
