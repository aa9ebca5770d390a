/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the interstitial load
 * callback. The stand-in's loads always fail, so only the failure is reported.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Lacks the SDK's onAdLoaded, because loads never succeed here.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
