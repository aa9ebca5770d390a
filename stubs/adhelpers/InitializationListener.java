/*
 * Stand-in for the Google Mobile Ads SDK helpers (not served by any registry): the start-up
 * listener MyApplication hands to the settings manager; it is told once start-up has finished.
 */
package adhelpers;

import adutil.AdLog;

import java.util.Map;

public final class InitializationListener {

    public void onInitializationComplete(Map adapterStatus) {
        AdLog.logInfo("Mobile Ads initialization complete, adapters: " + adapterStatus.size());
    }
}
