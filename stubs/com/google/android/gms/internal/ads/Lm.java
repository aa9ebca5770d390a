/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the start-up callback
 * (kind 1) registered with the ads client. When the client reports, start-up is marked finished
 * and every waiting listener is told, once.
 */
package com.google.android.gms.internal.ads;

import adhelpers.InitializationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobileads.AdsSettingsManager;

public final class Lm {
    public final Object target;
    public final int kind;

    public Lm(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onInitialized(Map adapterStatus) {
        AdsSettingsManager settingsManager = (AdsSettingsManager) target;
        List waiting;
        synchronized (settingsManager.lock) {
            settingsManager.initializing = false;
            settingsManager.initialized = true;
            settingsManager.status = adapterStatus;
            waiting = new ArrayList(settingsManager.listeners);
            settingsManager.listeners.clear();
        }
        for (Object listener : waiting) {
            ((InitializationListener) listener).onInitializationComplete(settingsManager.getStatus());
        }
    }
}
