package app.callback;

/**
 * Marks the screen that IconAdapter hands a tapped remote to.
 */
public interface NavigationListener {
}
