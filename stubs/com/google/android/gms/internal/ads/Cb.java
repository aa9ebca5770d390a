/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a loaded native ad (the
 * SDK's NativeAd), as TimedEventQueue.renderNativeAd reads it: a is the ad's engine, c its icon,
 * a() its body. The stand-in's loads never fill, so none is ever made.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adutil.AdLog;

public final class Cb {
    public f9 a;
    public qt c;

    /** The body text, or null. */
    public String a() {
        try {
            return a.body();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }
}
