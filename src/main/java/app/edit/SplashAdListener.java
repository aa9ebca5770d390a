/*
 * Opens the next screen once the app-open ad step ends. The choice between the two screens is
 * fixed when the listener is made.
 */
package app.edit;

import adhelpers.AppOpenAd;

import android.app.Activity;
import android.content.Intent;

import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity;

/**
 * The splash screen's hand-over once its app-open ad is over or was not shown: isShow (the "save
 * data" preference) picks MainActivity, false picks MainFirstActivity.
 */
public final class SplashAdListener implements AppOpenAd.OnShowAdCompleteListener {
    public final Activity activity;
    public final boolean isShow;

    public SplashAdListener(Activity activity, boolean isShow) {
        this.activity = activity;
        this.isShow = isShow;
    }

    @Override
    public final void onShowAdComplete() {
        Activity activity = this.activity;
        // No intent flags are added and the splash activity is not finished here. The new screen
        // simply starts on top of it.
        Intent intent = this.isShow ? new Intent(activity, MainActivity.class) : new Intent(activity, MainFirstActivity.class);
        activity.startActivity(intent);
    }
}
