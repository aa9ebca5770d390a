/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): an ad request (the SDK's
 * AdRequest), built from its builder.
 */
package adrequest;

import builders.AdRequestBuilder;

public final class AdRequestParams {
    public final AdRequestBuilder builder;

    public AdRequestParams(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
