/*
 * Three untyped fields that start as null; nothing here checks what they hold.
 */
package transitions;

/** A completion waiting to be told: the listener, and the source and view it completed for. */
public final class PendingCallback {
    public Object listener;
    public Object source;
    public Object view;
}
