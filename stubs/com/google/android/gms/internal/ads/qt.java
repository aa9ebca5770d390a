/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's image (the
 * SDK's NativeAd.Image): v its drawable when already loaded, w its URI.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class qt {
    public Drawable v;
    public Uri w;
}
