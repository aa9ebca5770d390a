package transitions;

/** What a CallbackListener hears has completed. */
public interface CallbackSource {
}
