/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK type a
 * TimedEventQueue of the (int, ArrayList, int, Q3) form holds; nothing of it is read.
 */
package com.google.android.gms.internal.ads;

public final class Q3 {
}
