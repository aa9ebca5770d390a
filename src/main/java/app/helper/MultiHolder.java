/*
 * Holds up to five arbitrary values and a kind number, and doubles as a no-argument Kotlin
 * function. get scans the five fields for the first value of a requested class. invoke treats u as
 * an Activity and v, w and x as strings, and starts RemoteControlActivity with them as three
 * extras. Which constructor ran decides whether t is set and whether kind comes from the caller or
 * is fixed at 0.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own holder with several roles, picked by the constructor and kind: a row binding of
 * IconAdapter (u root, v icon, w and x texts), the binding of RemoteTestActivity (t root,
 * u progress bar, v toolbar, w tabs, x pager), the action of kind 24 that opens
 * RemoteControlActivity for a saved remote.
 */
public final class MultiHolder implements Function0<Object> {
    public final int kind;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    /**
     * Leaves t null, so get and any reader of t find nothing there; kind comes from the caller.
     */
    public MultiHolder(Object u, Object v, Object w, Object x, int kind) {
        this.kind = kind;
        this.t = null;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    /**
     * Fills all five fields and fixes kind at 0.
     */
    public MultiHolder(Object t, Object u, Object v, Object w, Object x) {
        this.kind = 0;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    /** The held value of the given type, or null when none is held. */
    public final Object get(Class type) {
        // Fields are tried in the order t, u, v, w, x and the first match wins. isInstance is
        // false for null, so empty fields are skipped. With Strings in v, w and x,
        // get(String.class) returns v.
        for (Object value : new Object[]{this.t, this.u, this.v, this.w, this.x}) {
            if (type.isInstance(value)) {
                return value;
            }
        }
        return null;
    }

    /** Kind 24: opens the remote control screen with the brand, model name and origin held. */
    @Override
    public final Object invoke() {
        // invoke reads the fields whatever kind holds. u must be an Activity and v, w, x must be
        // Strings or null, or these casts throw ClassCastException.
        Activity activity = (Activity) this.u;
        Intent intent = new Intent(activity, RemoteControlActivity.class);
        // Extras are looked up by exact key, so any reader of this intent has to use these same
        // strings.
        intent.putExtra("extra brand to remote control activity", (String) this.v);
        intent.putExtra("extra model name to remote control activity", (String) this.w);
        intent.putExtra("extra model origin to remote control activity", (String) this.x);
        activity.startActivity(intent);
        // Function0 must return a value, and Unit.INSTANCE is what Kotlin callers expect from a
        // function with no result.
        return Unit.INSTANCE;
    }
}
