/*
 * Stand-in for the Google Mobile Ads SDK helpers (not served by any registry): the app-open ad
 * manager that MyApplication keeps. The stand-in's loads never fill, so no ad is ever held
 * (loadedAd stays null): showing tells the listener at once that no ad was shown, and the caller
 * goes on as after a failed load.
 */
package adhelpers;

import android.app.Activity;

import openad.OpenAd;

public final class AppOpenAd {
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public OpenAd loadedAd;
    public long loadTime;

    /** Told when showing is over; with nothing loaded, at once. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // No ad is loaded, so none is shown and the listener hears so now.
        listener.onShowAdComplete();
    }

    /** The splash screen's name for showAdIfAvailable. */
    public void show(Activity activity, OnShowAdCompleteListener listener) {
        showAdIfAvailable(activity, listener);
    }
}
