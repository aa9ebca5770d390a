package app.edit

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity
import app.remote.ui.RemoteButtonsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// variant 0 sends from the activity, any other value from the buttons fragment
suspend fun keyPressCoroutine(variant: Int, target: Any, key: String) {
    // Any failure, including a target whose type does not match the variant, is swallowed, so a
    // key press never throws to the caller.
    runCatching {
        when (variant) {
            0 -> {
                val act = target as RemoteControlActivity
                withContext(Dispatchers.Main) {
                    vibrateCoroutine(act)
                }
                // Vibration has already run here, so an unknown key still vibrates but sends
                // nothing; the return leaves the whole function.
                val entity = act.buttonList.get(key) ?: return
                val f = entity.frequency
                val p = toIntArray(entity.pattern)
                withContext(Dispatchers.IO) {
                    irTransmitCoroutine(act, f, p)
                }
            }

            else -> {
                val frag = target as RemoteButtonsFragment
                withContext(Dispatchers.Main) {
                    vibrateCoroutine(frag)
                }
                val entity = frag.buttonMap.get(key) ?: return
                val f = entity.frequency
                val p = toIntArray(entity.pattern)
                withContext(Dispatchers.IO) {
                    irTransmitCoroutine(frag, f, p)
                }
            }
        }
    }
}

/**
 * A key press as the suspend block a SendCommandCoroutine runs: the target, key and variant are
 * handed to keyPressCoroutine. The continuation argument is unused (callers pass null).
 */
class KeyPressCoroutine(private val target: Any, private val key: String, continuation: Continuation<*>?, private val variant: Int) :
    suspend () -> Unit {

    override suspend fun invoke() {
        keyPressCoroutine(variant, target, key)
    }
}
