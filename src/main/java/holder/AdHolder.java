package holder;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;

/**
 * Holds what an ad step needs. loadState is the native ad loader TimedEventQueue.renderNativeAd
 * asks whether it is still loading. As a callback (kind 13, target the first screen) it runs after
 * the interstitial step and opens the brand list.
 */
public class AdHolder implements u4.a_2 {
    public final Object target;
    public final int kind;
    public Object loadState;

    public AdHolder(Object target, int kind) {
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
