/*
 * Gives each coroutine class a plain suspend function that runs its body inside a fresh
 * coroutineScope.
 */
package app.remote.ui

import android.widget.LinearLayout
import kotlinx.coroutines.coroutineScope

// The suspend calls of hapticFeedbackCoroutine, each running the body of its coroutine class.

suspend fun layoutVisibilityCoroutine(layout: LinearLayout): Any? =
    coroutineScope { LayoutVisibilityCoroutine(layout, null).invoke(this, null) }

/**
 * coroutineScope returns only after the body and any coroutines it launched have finished. A
 * failure cancels the rest and is rethrown to the caller.
 */
suspend fun irRepeatCoroutine(fragment: RemoteFragment, frequency: Int, pattern: IntArray): Any? =
    coroutineScope { IrRepeatCoroutine(fragment, frequency, pattern, null).invoke(this, null) }

suspend fun irLoopCoroutine(fragment: RemoteFragment, frequency: Int, pattern: IntArray): Any? =
    coroutineScope { IrLoopCoroutine(fragment, frequency, pattern, null).invoke(this, null) }

/**
 * Runs IrSendCoroutine; frequency and pattern are passed through unchanged.
 */
suspend fun irTransmitCoroutine(fragment: RemoteFragment, frequency: Int, pattern: IntArray): Any? =
    coroutineScope { IrSendCoroutine(fragment, frequency, pattern, null).invoke(this, null) }
