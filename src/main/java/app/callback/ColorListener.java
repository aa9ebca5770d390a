package app.callback;

/**
 * Marks the screen that owns a ColorAdapter and takes its colour picks.
 */
public interface ColorListener {
}
