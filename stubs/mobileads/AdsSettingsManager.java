/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's settings
 * manager behind MobileAds.initialize, whose start-up MyApplication.onCreate runs inline. Only the
 * first caller starts up; its listeners are told when the client reports back, later callers
 * read the status.
 */
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import adutil.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

    /** Guards the flags, the listeners and the status. */
    public final Object lock = new Object();
    /** Held by the one caller that connects and starts up. */
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    /** Listeners waiting for start-up to finish. */
    public final List listeners = new ArrayList();
    /** The connection made by connect, an AdsClient. */
    public Object client;
    /** The adapter status map reported at the end of start-up. */
    public Map status;

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    /** Makes the client once; the stand-in's client lives in this process. */
    public void connect(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    /** Asks the client to start; it answers through the callback registered with it. */
    public void startInitialization(Context context) {
        try {
            ((AdsClient) client).initialize();
        } catch (RemoteException e) {
            AdLog.logError("MobileAdsSettingManager initialization failed", e);
        }
    }

    /** The adapter status map of the finished start-up. */
    public Map getStatus() {
        synchronized (lock) {
            return status;
        }
    }
}
