/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's video
 * controller (the SDK's VideoController): under lock it holds the video connection (mediaHolder)
 * and the video life-cycle callbacks.
 */
package com.google.android.gms.ads;

import client.AdMediaHolder;

import media.MediaCallbacks;

/**
 * Unlike the SDK's VideoController, this one has no playback controls such as play, pause or mute.
 */
public final class VideoController {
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
