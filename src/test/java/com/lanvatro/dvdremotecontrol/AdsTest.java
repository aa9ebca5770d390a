/*
 * Robolectric tests of three ad steps: the app-open check on coming back to the foreground, the
 * interstitial step that runs its action once the ad load is over, and drawing a native ad into
 * the main screen's frame. Each test opens a real activity through AppTestBase, drives it with
 * shadows, looper idling or lifecycle events, and then checks what was started or added to the
 * view tree.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.TimedEventQueue;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.f9;
import com.lanvatro.dvdremotecontrol.ads.MyApplication;
import com.lanvatro.dvdremotecontrol.ui.activity.DVDBrandListActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

import app.helper.ActionHelper;
import holder.AdHolder;
import loader.AdLoadState;

import org.junit.Test;
import org.robolectric.Shadows;

/** The ad steps against the ads stand-in, which never has an ad to give. */
public class AdsTest extends AppTestBase {

    /**
     * Back in the foreground the app-open ad is offered; with none to show the user stays where he
     * was, and a skip set beforehand is used up. Robolectric runs no manifest provider, so the
     * process lifecycle is moved here as ProcessLifecycleOwner moves it.
     */
    @Test
    public void appOpenAdOnReturnToForeground() {
        MainFirstActivity first = open(new Intent(app(), MainFirstActivity.class));
        assertSame(first, app().currentActivity);
        // ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, so events sent to it reach
        // every process-level observer the app registered.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        try {
            // ON_STOP leaves the process lifecycle at CREATED, so the ON_START that follows is a
            // real move into the foreground that observers hear.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            // The skip is set just before the return to the foreground; the check after ON_START
            // shows it was spent and the flag set back to true.
            MyApplication.shouldShowAd = false;
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            assertTrue(MyApplication.shouldShowAd);
            // A second round with no skip must also leave the flag true.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            assertTrue(MyApplication.shouldShowAd);
            // With no ad to show, nothing new is started and the current screen stays open.
            assertNull(Shadows.shadowOf(first).getNextStartedActivity());
            assertFalse(first.isFinishing());
        } finally {
            // Puts the shared process lifecycle back to CREATED, so a later test does not begin in
            // the foreground.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /** The interstitial step waits for the load to fail before its action; offline it goes on at once. */
    @Test
    public void interstitialStepThenAction() {
        MainFirstActivity first = open(new Intent(app(), MainFirstActivity.class));
        // The step and the holder carry the same kind, 13.
        ActionHelper step = new ActionHelper(13, false);
        // A network is present here, so the step tries to load first and holds back the holder's
        // invoke.
        step.checkInternetExist(first, new AdHolder(first, 13));
        assertTrue(step.loading);
        assertNull(Shadows.shadowOf(first).getNextStartedActivity());
        // Running queued main-thread work lets the load end in failure; only then is the holder
        // invoked, starting the brand list.
        idle();
        assertFalse(step.loading);
        assertEquals(DVDBrandListActivity.class.getName(), Shadows.shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // With no active network the next call skips loading and runs the action at once, so no
        // idle() is needed before the check.
        Shadows.shadowOf((ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        step.checkInternetExist(first, new AdHolder(first, 13));
        assertFalse(step.loading);
        assertEquals(DVDBrandListActivity.class.getName(), Shadows.shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    /** A native ad goes into frameAd through ad_native, with or without media; nothing is drawn while
     * its loader still loads. */
    @Test
    public void nativeAdRendersIntoFrame() {
        MainActivity main = open(new Intent(app(), MainActivity.class));
        // A one-element array lets the lambda read a value the test changes later; a plain local
        // would have to stay effectively final.
        boolean[] loading = {true};
        AdLoadState loader = new AdLoadState();
        loader.loader = () -> loading[0];
        AdHolder holder = new AdHolder(main, 0);
        // The renderer reads this loader to decide whether to wait.
        holder.loadState = loader;
        TimedEventQueue renderer = new TimedEventQueue();
        // The renderer's fields are filled directly: head gets the frame id, count the native ad
        // layout, data the activity and source the holder.
        renderer.head = R.id.frameAd;
        renderer.count = R.layout.ad_native;
        renderer.data = main;
        renderer.source = holder;
        // Also an array, so the test can later swap the media for null.
        A8[] media = {() -> null};
        Cb ad = new Cb();
        // v() and body() return the fixed strings checked below, q() returns null and j() returns
        // whatever media[0] holds at the time of the call.
        ad.a = new f9() {
            public String v() { return "DVD Remote Pro"; }
            public String q() { return null; }
            public String body() { return "No ads"; }
            public A8 j() { return media[0]; }
            public void x() { }
        };
        FrameLayout frame = main.findViewById(R.id.frameAd);
        // First render while the loader still loads: nothing may be added to the frame.
        renderer.renderNativeAd(ad);
        assertEquals(0, frame.getChildCount());
        loading[0] = false;
        renderer.renderNativeAd(ad);
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        assertEquals("DVD Remote Pro", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("No ads", ((TextView) view.getBodyView()).getText().toString());
        // INVISIBLE keeps the call-to-action's space in the layout, while GONE takes the icon out
        // of layout altogether.
        assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        // Rendering again without media leaves exactly one child, and a new one, so each render
        // replaces the old view rather than adding to it.
        media[0] = null;
        renderer.renderNativeAd(ad);
        assertEquals(1, frame.getChildCount());
        assertNotSame(view, frame.getChildAt(0));
    }
}
