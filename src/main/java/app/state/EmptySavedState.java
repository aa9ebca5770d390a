/*
 * Marks a saved state that has no parent; the package-private constructor keeps its creation
 * inside app.state.
 */
package app.state;

/** The saved state that stands for "no parent state" (BaseSavedState.ABSENT_STATE). */
public final class EmptySavedState extends BaseSavedState {
    EmptySavedState() {
        super();
    }
}
