/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the same start-up task as
 * Ye, used with the second executor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import mobileads.AdsSettingsManager;

public final class Xf extends Ye {

    public Xf(AdsSettingsManager settingsManager, int kind, Context context) {
        super(settingsManager, kind, context);
    }
}
