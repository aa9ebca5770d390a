/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's assertion helper;
 * b0 throws IllegalStateException when its condition is false.
 */
package com.google.android.gms.internal.ads;

public final class I_2 {

    public static void b0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
