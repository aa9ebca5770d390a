/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the app-open ad (the SDK's
 * AppOpenAd). The stand-in has no ad server: every load ends in "no fill", reported to the
 * callback on the main thread as the SDK does.
 */
package openad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adhelpers.AdLoadCallback;
import adrequest.AdRequestParams;

import com.google.android.gms.ads.LoadAdError;

public final class OpenAd {

    private OpenAd() {
    }

    /**
     * Ignores the ad unit and request, which the SDK sends with its ad request.
     */
    public static void load(Context context, String adUnitId, AdRequestParams request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
