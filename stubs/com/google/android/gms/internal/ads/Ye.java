/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the task (kind 24) that
 * runs the settings manager's start-up on a background executor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import mobileads.AdsSettingsManager;

public class Ye implements Runnable {
    public final AdsSettingsManager settingsManager;
    public final int kind;
    public final Context context;

    public Ye(AdsSettingsManager settingsManager, int kind, Context context) {
        this.settingsManager = settingsManager;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        settingsManager.startInitialization(context);
    }
}
