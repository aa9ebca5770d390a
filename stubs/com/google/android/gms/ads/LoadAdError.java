/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the error a failed load
 * reports. The stand-in only ever reports "no fill" (the SDK's code 3).
 */
package com.google.android.gms.ads;

public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    /**
     * Unlike the SDK's LoadAdError, this one keeps no domain, cause or response info.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
