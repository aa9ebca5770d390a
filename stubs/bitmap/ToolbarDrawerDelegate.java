/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's video
 * controller (the SDK's VideoController): under lock it holds the video connection (mediaHolder)
 * and the video life-cycle callbacks.
 */
package bitmap;

import client.AdMediaHolder;

import media.MediaCallbacks;

public final class ToolbarDrawerDelegate {
    public final Object lock = new Object();
    public AdMediaHolder mediaHolder;
    public MediaCallbacks callbacks;

    public void setVideoController(AdMediaHolder mediaHolder) {
        synchronized (lock) {
            this.mediaHolder = mediaHolder;
        }
    }

    public void setMediaContent(MediaCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }
}
