/*
 * Reacts to a press on the remote screen inside runCatching, so any exception silently ends the
 * call. It first reveals the hidden status layout on the main thread and vibrates for 100 ms when
 * a vibrator exists. When the fragment is not busy, it alternates between the volume and channel
 * signals; when busy, it sends the power signal once on the IO dispatcher.
 */
package app.remote.ui

import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.edit.toIntArray

suspend fun hapticFeedbackCoroutine(fragment: RemoteFragment) {

    runCatching {
        val linearLayout = fragment.binding.statusLayout as LinearLayout

        // only while the layout is hidden
        if (linearLayout.visibility == View.GONE) {
            withContext(Dispatchers.Main) {
                layoutVisibilityCoroutine(linearLayout)
            }
        }

        val vibrator = fragment.vibrator

        vibrator?.vibrate(100L)

        if (!fragment.isBusy) {
            // The parity of mode chooses the branch: mode 0 repeats the volume signal and mode 1
            // loops the channel signal.
            if ((fragment.mode % 2) == 0) {
                val entity = fragment.volumeStatus
                if (entity != null) {
                    val frequency = entity.frequency
                    val pattern = toIntArray(pattern = entity.pattern)
                    withContext(Dispatchers.IO) {
                        irRepeatCoroutine(fragment, frequency, pattern)
                    }
                }
            } else {
                val entity = fragment.channelStatus
                if (entity != null) {
                    val frequency = entity.frequency
                    val pattern = toIntArray(pattern = entity.pattern)
                    withContext(Dispatchers.IO) {
                        irLoopCoroutine(fragment, frequency, pattern)
                    }
                }
            }
            // This is incremented even when the chosen entity is null, so the next call always
            // takes the other branch.
            fragment.mode = fragment.mode + 1
        } else {
            val entity = fragment.powerStatus ?: return
            val frequency = entity.frequency
            val pattern = toIntArray(pattern = entity.pattern)
            withContext(Dispatchers.IO) {
                irTransmitCoroutine(fragment, frequency, pattern)
            }
        }
    }
}
