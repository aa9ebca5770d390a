/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the builder of an ad
 * request (the SDK's AdRequest.Builder); the int is the SDK's own builder kind.
 */
package builders;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
