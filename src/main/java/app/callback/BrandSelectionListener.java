package app.callback;

/**
 * Marks the screen told which brand was picked in BrandListAdapter.
 */
public interface BrandSelectionListener {
}
