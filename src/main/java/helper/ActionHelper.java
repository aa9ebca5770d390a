package helper;

/** app.helper.ActionHelper under the name the click listeners and DrawerToggleListener use. */
public final class ActionHelper extends app.helper.ActionHelper {

    public ActionHelper(int kind, boolean loading) {
        super(kind, loading);
    }

    public ActionHelper(Object target, int kind) {
        super(target, kind);
    }
}
