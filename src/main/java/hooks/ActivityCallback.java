package hooks;

/** callbacks.ActivityCallback under the name SheetScrollTask uses. */
public final class ActivityCallback extends callbacks.ActivityCallback {

    public ActivityCallback(Object target, int kind) {
        super(target, kind);
    }
}
