/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the interstitial ad that
 * ActionHelper.launch asks for before its action. The stand-in has no ad server: every load ends
 * in "no fill", reported to the callback on the main thread as the SDK does.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestParams;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {

    private InterstitialAd() {
    }

    /**
     * Ignores the request and always reports no fill, while the SDK's load can return an ad.
     */
    public static void load(Context context, String adUnitId, AdRequestParams request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
