/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the listener a native ad
 * loader hands each loaded ad to (the SDK's NativeAd.OnNativeAdLoadedListener).
 */
package renderer;

import com.google.android.gms.internal.ads.Cb;

public interface AdRenderer {
    void renderNativeAd(Cb nativeAd);
}
