/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's media content
 * (the SDK's MediaContent): the content it wraps and its video controller.
 */
package client;

import com.google.android.gms.ads.VideoController;

import com.google.android.gms.internal.ads.A8;

public final class NativeAdHelper {
    public final A8 content;
    public final VideoController videoController;

    public NativeAdHelper(A8 content) {
        this.content = content;
        this.videoController = new VideoController();
    }
}
