/*
 * Wraps a fragment's haptic feedback call as a suspend lambda that other code can run.
 */
package app.remote.ui

import kotlin.coroutines.Continuation

/**
 * The test key of a RemoteFragment as the suspend block a SendCommandCoroutine runs. The
 * continuation argument is unused (callers pass null).
 */
class RemoteCommandCoroutine(private val fragment: RemoteFragment, continuation: Continuation<*>?) : suspend () -> Unit {

    /**
     * Suspends until hapticFeedbackCoroutine returns, passing on any exception it throws.
     */
    override suspend fun invoke() {
        hapticFeedbackCoroutine(fragment)
    }
}
