package fragments;

/**
 * A fragment transition step whose animator DelegatingCallback ends on cancel; only its text is
 * logged. (androidx keeps its own SpecialEffectsController.Operation package-private.)
 */
public class FragmentOperation {
}
