/*
 * Sets up the app process and shows app-open ads. onCreate runs in a fixed order: it starts the
 * Koin container (which also runs the platform onCreate), registers for activity callbacks, and
 * makes sure the shared ads settings manager is initialized only once. It then watches the process
 * lifecycle and starts loading an app-open ad. Each activity start records the current activity,
 * unless an ad is showing. Each time the process comes to the foreground, the ad is shown on that
 * activity; shouldShowAd can skip one such time.
 */
package com.lanvatro.dvdremotecontrol.ads;

import adhelpers.AdLoadCallback;
import adhelpers.AppOpenAd;
import adhelpers.InitializationListener;

import adrequest.AdRequestParams;

import adutil.AdExecutors;
import adutil.AdLog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import builders.AdRequestBuilder;

import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Xf;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.v7;

import app.edit.StateObserver;

import app.error.AppException;

import java.util.ArrayList;

import koinglobal.KoinContext;

import koinsetup.KoinApp;

import listeners.ShowAdListener;

import mobileads.AdsClient;
import mobileads.AdsConfig;
import mobileads.AdsSettingsManager;

import openad.OpenAd;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * When false, the next foreground event shows no ad and sets this back to true, so exactly one
     * return to the foreground is skipped.
     */
    public static boolean shouldShowAd = true;
    /** Cleared when a start screen is left with back. */
    public static boolean interFilter;
    public OpenAd openAd;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;

    /**
     * Requests an app-open ad for a fixed unit id; the load result goes to an AdLoadCallback that
     * holds this application.
     */
    public final void loadAppOpenAd() {
        String appOpenAdId = "ca-app-pub-0000000000000000/0000000000";
        AdRequestParams adRequest = new AdRequestParams(new AdRequestBuilder(1));
        OpenAd.load(this, appOpenAdId, adRequest, new AdLoadCallback(this));
    }

    @Override
    public final void onCreate() {
        // startKoin also calls super.onCreate, so it has to come before everything else here.
        startKoin();
        this.registerActivityLifecycleCallbacks(this);
        // Mobile Ads SDK start-up
        InitializationListener initializationListener = new InitializationListener();
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        boolean startInitialization = false;
        // Under the manager's lock only the first caller moves it from idle to initializing and
        // starts the work below. Later callers either join the listener list while it is running
        // or only read the status once it is done.
        synchronized (settingsManager.lock) {
            if (settingsManager.initializing) {
                ((ArrayList) settingsManager.listeners).add(initializationListener);
            } else if (!settingsManager.initialized) {
                settingsManager.initializing = true;
                ((ArrayList) settingsManager.listeners).add(initializationListener);
                startInitialization = true;
            } else {
                settingsManager.getStatus();
            }
        }
        if (startInitialization) {
            // The start runs outside the state lock but under initLock; a RemoteException while
            // connecting is logged and initialization still goes on.
            synchronized (settingsManager.initLock) {
                try {
                    settingsManager.connect(this);
                    ((AdsClient) settingsManager.client).registerCallback(new Lm(settingsManager, 1));
                    ((AdsClient) settingsManager.client).registerProvider(new Ga());
                } catch (RemoteException e) {
                    AdLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                v7.a(this);
                // The thread depends on flags: the primary executor when both flags checked here
                // are true, otherwise the secondary executor when its pair is true, otherwise the
                // calling thread.
                if ((Boolean) V7.a.t() && (Boolean) AdsConfig.instance.flags.a(v7.ha)) {
                    AdLog.logInfo("Initializing on bg thread");
                    AdExecutors.primaryExecutor.execute(new Ye(settingsManager, 24, this));
                } else if ((Boolean) V7.b.t() && (Boolean) AdsConfig.instance.flags.a(v7.ha)) {
                    AdExecutors.secondaryExecutor.execute(new Xf(settingsManager, 24, this));
                } else {
                    AdLog.logInfo("Initializing on calling thread");
                    settingsManager.startInitialization(this);
                }
            }
        }
        // Process-wide observer, so onMoveToForeground runs when the whole app comes to the
        // foreground, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Starts the ad manager clean (nothing loading, showing or loaded, load time zero) before
        // the first load.
        AppOpenAd adManager = new AppOpenAd();
        adManager.isLoadingAd = false;
        adManager.isShowingAd = false;
        adManager.loadedAd = null;
        adManager.loadTime = 0L;
        appOpenAd = adManager;
        loadAppOpenAd();
    }

    /**
     * Runs super.onCreate, then starts Koin under KoinContext.lock; a second start in the same
     * process throws AppException. Any throwable is rethrown unchanged through sneakyThrow.
     */
    public final void startKoin() {
        try {
            super.onCreate();
            StateObserver declaration = new StateObserver(this, 4);
            synchronized (KoinContext.lock) {
                KoinApp koinApp = new KoinApp();
                // KoinContext.koin is set before configure and start, so any later start in this
                // process fails this check.
                if (KoinContext.koin != null) {
                    throw new AppException("A Koin Application has already been started");
                }
                KoinContext.koin = koinApp.koin;
                declaration.configure(koinApp);
                koinApp.koin.start();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw only lets this path end without a value.
            throw sneakyThrow(thrown);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if(shouldShowAd){
            appOpenAd.showAdIfAvailable(currentActivity, new ShowAdListener(7));
        }else {
            shouldShowAd = true;
        }

    }

    // Lifecycle callbacks to track the current running activity
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // the screen that was current before the ad.
        if (!appOpenAd.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, leaves the
        // method unwrapped and undeclared.
        throw (T) thrown;
    }
}
