/*
 * Packs one of three deferred jobs into a Runnable, chosen by type: getting the Firebase
 * installation token, leaving the splash screen, or showing the soft keyboard for a view. The
 * primary constructor is private and is reached only through two secondary ones. The (parameter,
 * type) one sets isShow to false, while the splash one fixes type 1 and passes its start flag as
 * isShow. run casts parameter to the class its type expects, so a mismatched pair fails with
 * ClassCastException when the runnable executes.
 */
package app.task

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.edit.SplashAdListener
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.lanvatro.dvdremotecontrol.ads.MyApplication
import com.lanvatro.dvdremotecontrol.ui.activity.MainActivity
import com.lanvatro.dvdremotecontrol.ui.activity.MainFirstActivity
import com.lanvatro.dvdremotecontrol.ui.activity.SplashScreenActivity
import com.google.firebase.installations.FirebaseInstallations

class DispatchRunnable private constructor(private val type: Int, private val parameter: Any, private val isShow: Boolean) : Runnable {

    constructor(parameter: Any, type: Int) : this(type, parameter, false)

    constructor(activity: SplashScreenActivity, start: Boolean) : this(1, activity, start)

    override fun run() {
        when (type){
            0->{
                // Registers or refreshes the installation; isShow forces a refresh of a token
                // that is still valid.
                (parameter as FirebaseInstallations).getToken(isShow)
            }
            1->{
                val activity = parameter as SplashScreenActivity
                val myApplication = activity.application
                // Without MyApplication there is no app-open ad, so the splash moves on directly:
                // to MainActivity when isShow is true, MainFirstActivity otherwise.
                if (myApplication !is MyApplication) {
                    val intent = if (isShow) Intent(
                        activity, MainActivity::class.java
                    ) else Intent(
                        activity, MainFirstActivity::class.java
                    )
                    activity.startActivity(intent)
                    return
                }
                myApplication as MyApplication
                val suitable = myApplication.appOpenAd
                // When the shared flag is set, the ad's show is called with a SplashAdListener
                // that receives isShow. When it is clear, it is only set for the next run, and
                // this run starts no activity.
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
                // Any type other than 0 or 1 treats parameter as the view that should receive
                // keyboard input.
                val instance = parameter as View
                if (isShow) {
                    // Show the keyboard through the window insets controller when one is available
                    val controller: WindowInsetsControllerCompat? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        ViewCompat.getWindowInsetsController(instance)
                    } else {
                        // Below API 30 the context is unwrapped through ContextWrapper layers
                        // until an Activity supplies the window; a context that is not a wrapper
                        // ends the search with no window.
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
                            WindowInsetsControllerCompat(
                                window!!,
                                instance
                            )
                        }
                    }
                    // A null controller, as when no window was found, drops through to the input
                    // method manager.
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                // Fall back to the input method manager
                val imm =
                    ContextCompat.getSystemService(instance.context, InputMethodManager::class.java) as InputMethodManager
                imm.showSoftInput(instance, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
