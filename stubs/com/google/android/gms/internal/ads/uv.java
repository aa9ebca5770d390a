/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a log session that
 * TimedEventQueue.flushLogEvents writes to; b tells whether it is open, a is its writer.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class uv {
    public boolean b;
    public Writer a;

    /** The session's writer: R2 payload, U0 and B the two codes, g3 log, c close. */
    public interface Writer {
        void R2(byte[] payload) throws RemoteException;

        void U0(int code) throws RemoteException;

        void B(int code) throws RemoteException;

        void g3() throws RemoteException;

        void c() throws RemoteException;
    }
}
