/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the client of the ads
 * service. It keeps the start-up callback and adapter provider given to it; initialize reports
 * at once, with no mediation adapters, so start-up ends with an empty adapter status map. No
 * network is used.
 */
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Lm;

import java.util.HashMap;

public final class AdsClient {
    public Lm callback;
    public Ga provider;

    public void registerCallback(Lm callback) throws RemoteException {
        this.callback = callback;
    }

    public void registerProvider(Ga provider) throws RemoteException {
        this.provider = provider;
    }

    public void initialize() throws RemoteException {
        if (callback != null) {
            callback.onInitialized(new HashMap());
        }
    }
}
