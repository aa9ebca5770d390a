/*
 * Stand-in for the Google Mobile Ads SDK helpers (not served by any registry): the app-open ad
 * load callback MyApplication passes to OpenAd.load. The stand-in's loads always fail, so it
 * only hears failures: the manager stops loading and the error is logged.
 */
package adhelpers;

import adutil.AdLog;

import com.google.android.gms.ads.LoadAdError;
import com.lanvatro.dvdremotecontrol.ads.MyApplication;

public final class AdLoadCallback {
    public final MyApplication application;

    public AdLoadCallback(MyApplication application) {
        this.application = application;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        application.appOpenAd.isLoadingAd = false;
        AdLog.logInfo("App open ad failed to load: " + error.getMessage());
    }
}
