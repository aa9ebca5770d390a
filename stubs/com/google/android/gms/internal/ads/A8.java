/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's media
 * content; d gives its video controller connection, or null.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import client.AdMediaHolder;

public interface A8 {
    AdMediaHolder d() throws RemoteException;
}
