package Y0;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** app.helper.ActionHelper under its short name; w is launch. */
public final class f_2 extends app.helper.ActionHelper {

    public f_2(int kind, boolean loading) {
        super(kind, loading);
    }

    public f_2(Object target, int kind) {
        super(target, kind);
    }

    public final void w(Activity activity, Function0 callback) {
        launch(activity, callback);
    }
}
