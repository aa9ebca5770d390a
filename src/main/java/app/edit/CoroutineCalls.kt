/*
 * Suspend wrappers that run each coroutine class's body inside coroutineScope, so a call returns
 * only after the body and any children it starts have finished. toIntArray turns stored text such
 * as "9000, 4500 560" into [9000, 4500, 560] and drops the blanks that ", " leaves behind. An
 * empty string yields an empty array, and any part that is not a number makes toInt throw
 * NumberFormatException.
 */
package app.edit

import app.remote.ui.RemoteButtonsFragment
import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity
import kotlinx.coroutines.coroutineScope

// The suspend calls of keyPressCoroutine, each running the body of its coroutine class.

suspend fun vibrateCoroutine(activity: RemoteControlActivity): Any? =
    coroutineScope { VibrateCoroutine(activity, null).invoke(this, null) }

/**
 * Overload for the fragment screen; it runs the VibrateCoroutine class from app.remote.ui rather
 * than the one in this package.
 */
suspend fun vibrateCoroutine(fragment: RemoteButtonsFragment): Any? =
    coroutineScope { app.remote.ui.VibrateCoroutine(fragment, null).invoke(this, null) }

/**
 * Sends the given carrier frequency and on/off pattern through this package's IrTransmitCoroutine
 * for the activity.
 */
suspend fun irTransmitCoroutine(activity: RemoteControlActivity, frequency: Int, pattern: IntArray): Any? =
    coroutineScope { IrTransmitCoroutine(activity, frequency, pattern, null).invoke(this, null) }

/**
 * Fragment overload; it uses the IrTransmitCoroutine class from app.remote.ui with the same
 * frequency and pattern arguments.
 */
suspend fun irTransmitCoroutine(fragment: RemoteButtonsFragment, frequency: Int, pattern: IntArray): Any? =
    coroutineScope { app.remote.ui.IrTransmitCoroutine(fragment, frequency, pattern, null).invoke(this, null) }

/** The stored pattern text, on and off durations in microseconds separated by commas or spaces, as numbers. */
fun toIntArray(pattern: String): IntArray =
    pattern.split(',', ' ').filter { it.isNotBlank() }.map { it.trim().toInt() }.toIntArray()
