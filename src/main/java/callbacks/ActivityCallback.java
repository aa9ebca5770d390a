package callbacks;

/**
 * holder.AdHolder's callback under the name the main screen's click listener uses: kind 21
 * (target MainActivity) runs after the interstitial step of "add a remote" and opens the brand
 * list.
 */
public class ActivityCallback extends holder.AdHolder {

    public ActivityCallback(Object target, int kind) {
        super(target, kind);
    }
}
