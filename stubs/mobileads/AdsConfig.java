/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's flag store.
 * The stand-in holds no server flags, so each flag reads as its default.
 */
package mobileads;

import com.google.android.gms.internal.ads.V7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        /** The flag's value: its default. */
        public Object a(V7 flag) {
            return flag.t();
        }
    }
}
