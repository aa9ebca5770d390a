/*
 * Checked exception whose three constructors pass an optional message and cause straight to
 * Exception.
 */
package app.error;

public final class AppException extends Exception {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
