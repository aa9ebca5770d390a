/*
 * Keeps four untyped fields whose meaning depends on how the object is used. The no-argument
 * constructor makes a synchronized ring buffer: data is a long[] of timestamps and source an
 * Object[] of values, with head at the oldest slot and count entries stored. push appends entries
 * in strictly rising time order, and poll, drainUntil and clear consume or empty them. As an
 * AdRenderer, renderNativeAd reads head as a container view id, count as a layout id, data as the
 * Activity and source as the AdHolder, then inflates and fills a NativeAdView. The (uv, byte[])
 * constructor sets up flushLogEvents instead.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.uv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.ads.VideoController;
import client.AdMediaHolder;
import client.NativeAdHelper;
import holder.AdHolder;
import loader.AdLoadState;
import adutil.AdLog;
import media.MediaCallbacks;
import renderer.AdRenderer;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.lanvatro.dvdremotecontrol.R;

public final class TimedEventQueue implements AdRenderer {
    public int head;
    public int count;
    public Object data;
    public Object source;

    @Override
    public final void renderNativeAd(Cb nativeAd) {
        AdLoadState adLoadState = (AdLoadState) ((AdHolder) source).loadState;
        boolean isLoading = false;
        // The ad is rendered only when the holder's loader isn't still loading; if the check
        // throws, isLoading stays false and rendering goes ahead.
        try {
            isLoading = adLoadState.loader.isLoading();
        } catch (RemoteException e) {
            AdLog.warn("Failed to check if ad is loading.", e);
        }
        if (!isLoading) {
            // The container found by the id in head must be a FrameLayout; the layout id in count
            // is inflated with no parent, so addView below gives it its layout params.
            ViewGroup viewGroup = (FrameLayout) ((Activity) data).findViewById(head);
            NativeAdView nativeAdView = (NativeAdView) ((Activity) data).getLayoutInflater().inflate(count, null);
            // Registering the subviews lets the getters below return them; each id must exist in
            // the inflated layout, or the later casts and calls fail on null.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            TextView headlineView = (TextView) nativeAdView.getHeadlineView();
            String headline = null;
            try {
                headline = nativeAd.a.v();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            // A failed read leaves headline null, which the TextView shows as empty text.
            headlineView.setText(headline);
            if (nativeAd.a() == null) {
                // INVISIBLE keeps the body's space in the layout, while a missing
                // icon is GONE and gives up its space.
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.a());
            }
            String callToAction = null;
            try {
                callToAction = nativeAd.a.q();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            // A missing call-to-action hides the button but keeps its space; the text is read
            // again for the button, so a failure on that second read leaves it blank.
            if (callToAction == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                Button callToActionView = (Button) nativeAdView.getCallToActionView();
                String str = null;
                try {
                    str = nativeAd.a.q();
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                callToActionView.setText(str);
            }
            qt icon = nativeAd.c;
            // With no icon object, the icon view leaves the layout; otherwise a drawable already
            // held in v is set directly, and only when v is missing is the URI in w loaded through
            // Glide.
            if (icon == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                if (icon.v == null) {
                    // The Glide steps below spell out what RequestBuilder.into(ImageView) does: a
                    // request manager for the view's context, a Drawable request for the URI, an
                    // optional scale transformation and a target bound to the ImageView.
                    Context context = nativeAdView.getIconView().getContext();
                    Preconditions.checkNotNull(context,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
                    Uri uri = nativeAd.c.w;
                    RequestBuilder requestBuilder = requestManager.as(Drawable.class);
                    RequestBuilder iconRequest = requestBuilder.load(uri);
                    // For android.resource URIs, the request gets the context's theme and a
                    // signature from the app's package, so cached resource images follow the theme
                    // and the app version.
                    if (uri != null && "android.resource".equals(uri.getScheme())) {
                        Context context2 = context;
                        BaseRequestOptions themedRequest = (RequestBuilder) iconRequest.theme(context2.getTheme());
                        iconRequest = (RequestBuilder) themedRequest.signature(AndroidResourceSignature.obtain(context2));
                    }
                    ImageView imageView = (ImageView) nativeAdView.getIconView();
                    Util.assertMainThread();
                    Preconditions.checkNotNull(imageView);
                    BaseRequestOptions options = iconRequest;
                    // When the request sets no transformation of its own, one matching the
                    // ImageView's scale type is applied to a clone, leaving iconRequest unchanged;
                    // for example CENTER_CROP gives optionalCenterCrop, FIT_XY and CENTER_INSIDE
                    // both give centerInside, and CENTER or MATRIX add none.
                    if (!iconRequest.isTransformationSet() && iconRequest.isTransformationAllowed() && imageView.getScaleType() != null) {
                        switch (imageView.getScaleType()) {
                            case CENTER_CROP:
                                options = iconRequest.clone().optionalCenterCrop();
                                break;
                            case CENTER_INSIDE:
                            case FIT_XY:
                                options = iconRequest.clone().optionalCenterInside();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = iconRequest.clone().optionalFitCenter();
                                break;
                            default:
                                break;
                        }
                    }
                    Class transcodeClass = Drawable.class;
                    ImageViewTarget target;
                    if (Bitmap.class.equals(transcodeClass)) {
                        target = new BitmapImageViewTarget(imageView);
                    } else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new DrawableImageViewTarget(imageView);
                    }
                    ((RequestBuilder) options).into(target);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.c.v);
                }
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            nativeAdView.setNativeAd(nativeAd);
            f9 adInfo = nativeAd.a;
            NativeAdHelper adLoadResult = null;
            try {
                if (adInfo.j() != null) {
                    adLoadResult = new NativeAdHelper(adInfo.j());
                }
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
            // An ad with no media content, or whose lookup failed, is shown without media.
            if (adLoadResult != null) {
                VideoController mediaView = adLoadResult.videoController;
                A8 videoController = adLoadResult.content;
                try {
                    // A video controller is attached only when one is returned; a RemoteException
                    // is logged, and media handling goes on.
                    if (videoController.d() != null) {
                        mediaView.setVideoController(videoController.d());
                    }
                } catch (RemoteException e) {
                    AdLog.error("Exception occurred while getting video controller", e);
                }
                boolean hasMedia = true;
                // mediaHolder is read while holding mediaView.lock, and MediaCallbacks are
                // installed only when a holder is already present.
                synchronized (mediaView.lock) {
                    if (mediaView.mediaHolder == null) {
                        hasMedia = false;
                    }
                }
                if (hasMedia) {
                    mediaView.setMediaContent(new MediaCallbacks());
                }
            }
            // Old contents of the container are dropped before the new ad view is added, so it
            // holds just this ad.
            viewGroup.removeAllViews();
            viewGroup.addView(nativeAdView);
        }
        // This check runs even when rendering was skipped: if the Activity is already destroyed,
        // x() is called on the ad's a field, and a RemoteException is only logged.
        if (((Activity) data).isDestroyed()) {
            try {
                nativeAd.a.x();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
    }

    /**
     * Removes every entry whose timestamp is at or before elapsedTime and returns the value of the
     * last one removed, or null if none qualify; with timestamps 10, 20 and 30 and elapsedTime 25,
     * the first two go, the value stored with 20 is returned and 30 stays.
     */
    public final synchronized Object drainUntil(long elapsedTime) {
        Object object = null;
        while (this.count > 0 && elapsedTime - ((long[]) this.data)[this.head] >= 0) {
            object = removeHead();
        }
        return object;
    }

    /**
     * Not synchronized itself: drainUntil and poll call it under the lock after checking count,
     * and any other caller must do both. The value slot is nulled so the buffer holds no
     * reference, while the timestamp is left since count alone marks the slot free; head wraps
     * modulo capacity, so head 9 of 10 becomes 0.
     */
    public final Object removeHead() {
        I_2.b0(this.count > 0);
        Object[] values = (Object[]) this.source;
        int index = this.head;
        Object object = values[index];
        values[index] = null;
        this.head = (index + 1) % values.length;
        this.count--;
        return object;
    }

    /**
     * Timestamps are not zeroed; with count at 0 none of them is read again.
     */
    public final synchronized void clear() {
        this.head = 0;
        this.count = 0;
        Arrays.fill((Object[]) this.source, (Object) null);
    }

    /**
     * Starts with room for ten entries; the timestamp and value arrays keep one length and share
     * one index space.
     */
    public TimedEventQueue() {
        this.data = new long[10];
        this.source = new Object[10];
    }

    public final synchronized int size() {
        return this.count;
    }

    public TimedEventQueue(int head, ArrayList data, int count, Q3 source) {
        this.head = head;
        this.data = data;
        this.count = count;
        this.source = source;
    }

    /**
     * Timestamps must rise strictly: one at or below the newest stored timestamp, found at (head +
     * count - 1) modulo capacity, clears the whole queue before it is stored. With stored times 5
     * and 8, pushing 7 empties the queue and leaves 7 as the only entry.
     */
    public final synchronized void push(long timestamp, Object value) {
        int size = this.count;
        if (size > 0 && timestamp <= ((long[]) this.data)[((this.head + size) - 1) % ((Object[]) this.source).length]) {
            clear();
        }
        int length = ((Object[]) this.source).length;
        if (this.count >= length) {
            // Double the ring buffer and unwrap it so the head starts at index 0.
            int newLength = length + length;
            long[] newTimestamps = new long[newLength];
            Object[] newValues = new Object[newLength];
            // With head 4 and length 10, slots 4 to 9 move to 0 to 5 and slots 0 to 3 move to 6 to
            // 9; the new entry then lands at index 10 of 20.
            int start = this.head;
            int tailLength = length - start;
            System.arraycopy((long[]) this.data, start, newTimestamps, 0, tailLength);
            System.arraycopy((Object[]) this.source, this.head, newValues, 0, tailLength);
            int wrappedLength = this.head;
            if (wrappedLength > 0) {
                System.arraycopy((long[]) this.data, 0, newTimestamps, tailLength, wrappedLength);
                System.arraycopy((Object[]) this.source, 0, newValues, tailLength, this.head);
            }
            this.data = newTimestamps;
            this.source = newValues;
            this.head = 0;
        }
        int first = this.head;
        int currentCount = this.count;
        Object[] values = (Object[]) this.source;
        // The new entry goes just past the newest one, wrapping to the start of the arrays when
        // that index reaches capacity.
        int index = (first + currentCount) % values.length;
        ((long[]) this.data)[index] = timestamp;
        values[index] = value;
        this.count = currentCount + 1;
    }

    /**
     * Returns null on an empty queue instead of reaching removeHead's count check; otherwise
     * returns the oldest value and frees its slot.
     */
    public final synchronized Object poll() {
        if (this.count == 0) {
            return null;
        }
        return removeHead();
    }

    /**
     * Sends only when the session's b flag is set: the byte payload, then head, then count, then
     * g3() and c() on the session's a, in that order. A RemoteException is logged under the GASS
     * tag, and the payload is not retried.
     */
    public final synchronized void flushLogEvents() {
        try {
            if (((uv) this.source).b) {
                ((uv) this.source).a.R2((byte[]) this.data);
                ((uv) this.source).a.U0(head);
                ((uv) this.source).a.B(count);
                ((uv) this.source).a.g3();
                ((uv) this.source).a.c();
            }
        } catch (RemoteException e) {
            Log.d("GASS", "Clearcut log failed", e);
        }
    }

    /**
     * Leaves head and count at zero unless they are assigned afterwards, so by default
     * flushLogEvents sends zeros for them.
     */
    public TimedEventQueue(uv logSession, byte[] payload) {
        this.source = logSession;
        this.data = payload;
    }

    /**
     * Leaves every field null or zero, and the argument is not stored.
     */
    public TimedEventQueue(int i) {}
}
