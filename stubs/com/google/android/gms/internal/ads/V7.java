/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a flag of the SDK. a and b
 * choose a background thread for start-up; with no server flags both keep their default, false,
 * so start-up runs on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final V7 a = new V7(Boolean.FALSE);
    public static final V7 b = new V7(Boolean.FALSE);

    private final Object defaultValue;

    public V7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value: its default. */
    public Object t() {
        return defaultValue;
    }
}
