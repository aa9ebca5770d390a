/*
 * Robolectric tests of where the splash screen leads. Each test opens it, moves time on with idle
 * and reads which activity it started next. The target depends on the stored "save data"
 * preference, not on which Application class runs.
 */
package com.lanvatro.dvdremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.prefs.PreferencesStore;

import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The application starts, then the launcher screen hands over after 4 s. */
public class StartTest extends AppTestBase {

    /** The README's start command: the app as Android starts it, printing each screen. */
    @Test
    public void freshInstallHandsOverToFirstScreen() {
        // The test takes the intent the package manager gives for launching, so it also checks
        // that the launcher entry opens the splash screen.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = open(launch);
        assertTrue(splash instanceof SplashScreenActivity);
        idle(3900);
        // Nothing has started at 3900 ms, and the next 100 ms brings the start, so the handover
        // lands on the 4000 ms mark and not before it.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        idle(100);
        assertTrue(next(splash) instanceof MainFirstActivity);
    }

    /**
     * "save data" is stored as true before the splash opens, so the handover goes to MainActivity
     * rather than MainFirstActivity.
     */
    @Test
    public void savedRemoteMakesMainTheStartScreen() {
        new PreferencesStore(app(), 0).putBoolean("save data", true);
        Activity splash = open(new Intent(app(), SplashScreenActivity.class));
        idle(4000);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Under another application class the splash hands over without the app-open ad. */
    @Test
    @Config(application = Application.class)
    public void otherApplicationHandsOverWithoutAd() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(4000);
        assertEquals(MainFirstActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
