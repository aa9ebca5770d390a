/*
 * Carries the screen an ad step acts on and the step's kind, and is also a no-argument Kotlin
 * function, so it can be passed where a callback is expected. Invoking it starts the brand list,
 * whatever kind is set.
 */
package holder;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds what an ad step needs. loadState is the native ad loader TimedEventQueue.renderNativeAd
 * asks whether it is still loading. As a callback (kind 13, target the first screen) it runs after
 * the interstitial step and opens the brand list.
 */
public class AdHolder implements Function0<Object> {
    public final Object target;
    public final int kind;
    public Object loadState;

    public AdHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A target that is not an Activity throws ClassCastException here.
        Activity activity = (Activity) this.target;
        activity.startActivity(new Intent(activity, DVDBrandListActivity.class));
        return Unit.INSTANCE;
    }
}
