package app.edit

import com.lanvatro.dvdremotecontrol.ui.activity.RemoteControlActivity
import app.remote.ui.RemoteButtonsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
