/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the engine of a native ad
 * (v headline, q call to action, j media content, x destroy, body the body text).
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface f9 {
    String v() throws RemoteException;

    String q() throws RemoteException;

    String body() throws RemoteException;

    A8 j() throws RemoteException;

    void x() throws RemoteException;
}
