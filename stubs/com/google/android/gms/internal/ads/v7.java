/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's flag list. a
 * loads the flags for a context; the stand-in has none to load, so each keeps its default.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    /** Lets start-up leave the calling thread; off by default. */
    public static final V7 ha = new V7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
