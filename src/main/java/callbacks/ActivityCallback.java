package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;

/**
 * A callback on an activity. Kind 21 (target MainActivity) runs after the interstitial step of
 * "add a remote" and opens the brand list.
 */
public class ActivityCallback implements u4.a_2 {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Activity activity = (Activity) this.target;
        activity.startActivity(new Intent(activity, DVDBrandListActivity.class));
        return j4.j_2.a;
    }
}
