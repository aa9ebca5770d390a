/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the video life-cycle
 * callbacks set on a native ad's video controller; the native ad code needs no reaction to them.
 */
package media;

public class MediaCallbacks {

    public void onVideoEnd() {
    }
}
