/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the mediation adapter
 * provider MyApplication registers at start-up. The stand-in has no adapters to provide.
 */
package com.google.android.gms.internal.ads;

public final class Ga {
}
