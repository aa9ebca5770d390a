/*
 * onCreate checks that the splash layout contains its five required views and extends the content
 * under a transparent status bar. It then reads one boolean from the shared PreferencesStore and
 * posts a DispatchRunnable carrying that boolean to the main looper with a 4000 ms delay. What
 * happens after the splash is left entirely to that runnable.
 */
package com.lanvatro.dvdremotecontrol.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import app.task.DispatchRunnable;

import app.prefs.PreferencesStore;

import com.lanvatro.dvdremotecontrol.R;

/**
 * Splash screen that draws behind a transparent status bar and, after a short delay,
 * continues depending on the stored "save data" flag.
 */
public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Fallback value, used only if PreferencesStore.instance is still null after the lazy
        // setup below.
        boolean defaultSave = false;
        View view = layoutInflater.inflate(R.layout.activity_splash_screen, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int missingId = R.id.ivLogo;
        // The five views are only checked for presence; none of them is kept.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
            missingId = R.id.progressSplash;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressSplash) != null) {
                missingId = R.id.tvAppName;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAppName) != null) {
                    missingId = R.id.tvLoading;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvLoading) != null) {
                        missingId = R.id.tvSplashNote;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvSplashNote) != null) {
                            setContentView((FrameLayout) view);

                            Window window = getWindow();
                            // The translucent-status flag is cleared because it would override the
                            // explicit status bar colour set below.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and
                            // LAYOUT_STABLE keeps the insets from changing when system bars show
                            // or hide.
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            // This flag must be set for setStatusBarColor to take effect.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(Color.TRANSPARENT);

                            // The shared store is created on first use with this activity and case
                            // 0; later callers reuse that instance.
                            if (PreferencesStore.instance == null) {
                                PreferencesStore.instance = new PreferencesStore(this, 0);
                            }
                            PreferencesStore preferencesStore = PreferencesStore.instance;
                            boolean save = preferencesStore != null
                                    ? preferencesStore.preferences.getBoolean("save data", false)
                                    : defaultSave;
                            // 4000L is a four-second delay. The Handler uses the main looper, so
                            // the runnable runs on the UI thread. The flag is read now, so a
                            // change made during the delay is not seen.
                            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, save), 4000L);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
