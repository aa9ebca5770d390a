/*
 * Base for the app's Robolectric tests. It gives access to the running application, opens
 * activities from an intent or from what another activity started, and idles the main looper.
 * After each test it stops the global Koin and resets static fields, so the next test's
 * application starts from scratch.
 */
package com.lanvatro.dvdremotecontrol;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ads.MyApplication;

import koinglobal.KoinContext;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs each test in a new process as Robolectric gives it (MyApplication from the manifest), and
 * clears what a process keeps in static fields before the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void endProcess() {
        // Koin allows one global start, so without this the next test's application could not
        // start Koin again.
        GlobalContext.INSTANCE.stopKoin();
        KoinContext.koin = null;
        // Static fields outlive the Robolectric application, so they are reset here for the next
        // test to rebuild.
        app.prefs.PreferencesStore.instance = null;
        MyApplication.shouldShowAd = true;
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts an activity for the intent as the system does, up to resumed and visible. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must name a component
            // explicitly; otherwise getComponent() is null and this throws NullPointerException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen up: " + type.getSimpleName());
            return activity;
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started, opened. */
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // opened only once.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(intent);
    }

    protected static void idle(long millis) {
        // Runs main-looper tasks due within millis, moving the looper clock forward by that much.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static void idle() {
        // Runs only the tasks already due, without moving the clock.
        ShadowLooper.idleMainLooper();
    }
}
