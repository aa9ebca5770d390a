/*
 * Declares one no-argument callback, onDone, which returns nothing.
 */
package app.callback;

public interface Callback {

    void onDone();
}
