package app.task

import K4.k_2
import O.C0_2
import O.N_2
import U3.b_2
import U3.d_2
import U3.g_2
import app.edit.SplashAdListener
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.lanvatro.dvdremotecontrol.ads.MyApplication
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity
import com.lanvatro.dvdremotecontrol.ui.activity.SplashScreenActivity
import com.google.android.gms.internal.measurement.Q1_2
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The type selects the action. 0 and 1 cast parameter to specific types, and any other value
 * treats it as a View. A parameter of the wrong type throws ClassCastException.
 */
class DispatchRunnable private constructor(private val type: Int, private val parameter: Any, private val isShow: Boolean) : Runnable {

    /**
     * Always leaves isShow false.
     */
    constructor(parameter: Any, type: Int) : this(type, parameter, false)

    /**
     * Always runs the type 1 branch, with start carried in isShow.
     */
    constructor(activity: SplashScreenActivity, start: Boolean) : this(1, activity, start)

    override fun run() {
        when (type){
            0->{
                val installer = parameter as b_2
                // The block runs while holding the lock on b_2.m, and handle is released in
                // finally even if p() throws.
                val prefs = synchronized(b_2.m) {
                    val app = installer.a
                    app.a()
                    val handle = Q1_2.g(app.a)
                    try {
                        installer.c.p()
                    } finally {
                        if (handle != null) {
                            handle.n()
                        }
                    }
                }

                val localState: V3.b_2 = try {
                    // Status 5 or 3 goes to installer.g. Every other status refreshes through
                    // installer.b unless the early return below applies.
                    if (prefs!!.b != 5 && prefs.b != 3) {
                        // A stored token that is still valid needs no refresh
                        if (!isShow && !TextUtils.isEmpty(prefs.c) &&
                            prefs.f + prefs.e >= TimeUnit.MILLISECONDS.toSeconds(
                                System.currentTimeMillis()
                            ) + g_2.b
                        ) {
                            return
                        }
                        installer.b(prefs)
                    } else {
                        installer.g(prefs)
                    }
                } catch (e: d_2) {
                    installer.h()
                    return
                }

                installer.e(localState)
                installer.k(prefs, localState)
                if (localState.b == 4) {
                    installer.j(localState.a)
                }

                // Status 5, 2 or 1 falls through to installer.h(). Every other status goes to
                // installer.i and returns.
                val st = localState.b
                if (st == 5) {
                    d_2()
                } else if (st == 2 || st == 1) {
                    IOException(
                        "Installation ID could not be validated with the Firebase servers (maybe it was deleted). " +
                            "Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."
                    )
                } else {
                    installer.i(localState)
                    return
                }
                installer.h()
            }
            1->{
                val activity = parameter as SplashScreenActivity
                val myApplication = activity.application
                if (myApplication !is MyApplication) {
                    // isShow chooses MainActivity, and false chooses MainFirstActivity.
                    val intent = if (isShow) Intent(
                        activity, MainActivity::class.java
                    ) else Intent(
                        activity, MainFirstActivity::class.java
                    )
                    activity.startActivity(intent)
                }
                myApplication as MyApplication
                val suitable = myApplication.appOpenAd
                // When shouldShowAd is false, the ad is skipped this once and the flag is reset,
                // so the next run shows it.
                if (MyApplication.shouldShowAd) {
                    suitable.show(
                        activity, SplashAdListener(
                            activity, isShow
                        )
                    )
                } else {
                    MyApplication.shouldShowAd = true
                }
            }
            else->{
                val instance = parameter as View
                // With isShow false the controller path is skipped, and the keyboard is requested
                // only through InputMethodManager.
                if (isShow) {
                    // Show the keyboard through the window insets controller when one is available
                    val controller: C0_2? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        N_2.c(instance)
                    } else {
                        var context = instance.context
                        var window: Window?
                        while (true) {
                            if (context is ContextWrapper) {
                                if (context is Activity) {
                                    window = (context as Activity).window
                                    break
                                } else {
                                    context = context.baseContext
                                    continue
                                }
                            }
                            window = null
                            break
                        }
                        if (window == null) null else {
                            C0_2(
                                window!!,
                                instance
                            )
                        }
                    }
                    if (controller != null) {
                        controller.a.I()
                        return
                    }
                }
                // Fall back to the input method manager
                val imm =
                    k_2.z(instance.context, InputMethodManager::class.java) as InputMethodManager
                imm.showSoftInput(instance, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
