/*
 * Implements three interfaces in one class, and each object is made for one kind. The target, when
 * there is one, is cast on each call to the type that kind needs, so a mismatched target fails
 * with a ClassCastException at that call. launch and checkInternetExist belong to the int/boolean
 * form and share its loading flag. The query-text methods and invoke use the target form. The four
 * drawer-delegate methods split between kind 28 and everything else.
 */
package app.helper;

import adrequest.AdRequestParams;

import adutil.AdLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;

import app.remote.ui.RemoteFragment;

import builders.AdRequestBuilder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanvatro.dvdremotecontrol.ui.activity.EditRemoteActivity;
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One helper for several jobs, picked by kind. 13 (the int/boolean form) runs the interstitial
 * step before an action: launch, and checkInternetExist, which leaves the ad out without a
 * connection. 24 (target MainActivity) filters the saved remotes as the search text changes. 25
 * (target the RemoteFragment whose model works) is the action after the interstitial step: it
 * opens EditRemoteActivity to save that model. 27 (target an Activity) and 28 (target the
 * activity's AppCompat drawer toggle delegate) serve DrawerToggleListener: 27 through the
 * framework action bar, 28 by handing on to AppCompat's delegate for the support action bar.
 */
public class ActionHelper implements Function0<Object>, SearchView.OnQueryTextListener, ActionBarDrawerToggle.Delegate {
    /**
     * The ad unit passed to every interstitial load.
     */
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public final int kind;
    public final Object target;
    /** True while the interstitial ad loads. */
    public boolean loading;

    /**
     * Form for the interstitial step; it has no target, so only launch and checkInternetExist fit
     * it.
     */
    public ActionHelper(int kind, boolean loading) {
        this.kind = kind;
        this.target = null;
        this.loading = loading;
    }

    /**
     * Target form for kinds 24, 25, 27 and 28; loading keeps its default of false.
     */
    public ActionHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The interstitial step, then the callback once the ad is over or none could be had. */
    public final void launch(Activity activity, final Function0 callback) {
        // loading is set before the request goes out, so it reads true while the load is pending.
        this.loading = true;
        AdRequestParams adRequest = new AdRequestParams(new AdRequestBuilder(1));
        // load returns at once; the outcome arrives later through the callback object.
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load clears loading before the action runs.
                ActionHelper.this.loading = false;
                AdLog.logInfo("Interstitial ad failed to load: " + error.getMessage());
                // Without an ad the action goes on at once.
                callback.invoke();
            }
        });
    }

    /** With a connection the interstitial step comes first; without one the callback runs at once. */
    public final void checkInternetExist(Activity activity, Function0 callback) {
        // getActiveNetworkInfo is null when there is no active network, as in airplane mode, and
        // the callback then runs at once.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            launch(activity, callback);
        } else {
            callback.invoke();
        }
    }

    /** Kind 25: the tried model works, so it goes to the edit screen to be saved. */
    @Override
    public final Object invoke() {
        // target must be an attached RemoteFragment, because requireActivity throws
        // IllegalStateException otherwise.
        RemoteFragment fragment = (RemoteFragment) this.target;
        Intent intent = new Intent(fragment.requireActivity(), EditRemoteActivity.class);
        // The model and brand names travel as string extras under these two keys.
        intent.putExtra("extra model name to edit", fragment.modelName);
        intent.putExtra("extra brand name to edit", fragment.brandName);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    /** Kind 24: submitting leaves the search view its default (the keyboard closes). */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    /** Kind 24: each change filters the saved remotes through IconAdapter's filter. */
    @Override
    public final boolean onQueryTextChange(String newText) {
        ((MainActivity) this.target).adapter.getFilter().filter(newText);
        // Returning true marks the change as handled. The filter runs in the background, so the
        // list updates after this returns.
        return true;
    }

    @Override
    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        // Kind 28 hands off to AppCompat's delegate. Any other kind treats target as an Activity
        // and uses the framework action bar, and does nothing when that bar is null.
        switch (this.kind) {
            case 28:
                ((ActionBarDrawerToggle.Delegate) this.target).setActionBarUpIndicator(upDrawable, contentDescRes);
                return;
            default:
                android.app.ActionBar actionBar = ((Activity) this.target).getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(upDrawable);
                    actionBar.setHomeActionContentDescription(contentDescRes);
                }
        }
    }

    @Override
    public final void setActionBarDescription(int contentDescRes) {
        switch (this.kind) {
            case 28:
                ((ActionBarDrawerToggle.Delegate) this.target).setActionBarDescription(contentDescRes);
                return;
            default:
                // Without a framework action bar, the description is not applied.
                android.app.ActionBar actionBar = ((Activity) this.target).getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(contentDescRes);
                }
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        switch (this.kind) {
            case 28:
                return ((ActionBarDrawerToggle.Delegate) this.target).getThemeUpIndicator();
            default:
                // Reads homeAsUpIndicator from the action bar style in the themed context. The
                // drawable is fetched before recycle, because the TypedArray must not be read
                // after it is recycled.
                TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null,
                        new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                Drawable result = a.getDrawable(0);
                a.recycle();
                return result;
        }
    }

    @Override
    public final Context getActionBarThemedContext() {
        switch (this.kind) {
            case 28:
                return ((ActionBarDrawerToggle.Delegate) this.target).getActionBarThemedContext();
            default:
                Activity activity = (Activity) this.target;
                android.app.ActionBar actionBar = activity.getActionBar();
                // When there is no framework action bar, the activity itself serves as the themed
                // context.
                return actionBar != null ? actionBar.getThemedContext() : activity;
        }
    }

    @Override
    public final boolean isNavigationVisible() {
        switch (this.kind) {
            case 28:
                return ((ActionBarDrawerToggle.Delegate) this.target).isNavigationVisible();
            default:
                android.app.ActionBar actionBar = ((Activity) this.target).getActionBar();
                // The mask keeps only the home-as-up bit: options with just DISPLAY_SHOW_TITLE
                // give 0 and so false, and adding DISPLAY_HOME_AS_UP makes the result true.
                return actionBar != null && (actionBar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }
    }
}
