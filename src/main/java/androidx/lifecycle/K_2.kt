package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * The saved state of the handles that viewmodel.SavedStateViewModelFactory makes for a registry's
 * owner. The library keeps its own handles provider internal, so this one is registered beside it
 * under HANDLES_KEY and leaves the library's state alone: it saves each handle that [handles] gives,
 * with what was restored and not asked for yet. b() takes the restored bundle out of the registry
 * once, whenever it is asked; c holds what is left of it, key by key.
 */
class K_2 private constructor(private val registry: SavedStateRegistry) :
    SavedStateRegistry.SavedStateProvider {
    private var restored = false

    @JvmField
    var c: Bundle? = null

    /** The handles made so far for the registry's owner, by key; set through viewmodel's a(). */
    @JvmField
    var handles: (() -> Map<String, SavedStateHandle>)? = null

    fun b() {
        if (!restored) {
            c = registry.consumeRestoredStateForKey(HANDLES_KEY)
            restored = true
        }
    }

    override fun saveState(): Bundle {
        b()
        val state = Bundle()
        c?.let { state.putAll(it) }
        handles?.invoke()?.forEach { (key, handle) ->
            state.putBundle(key, handle.savedStateProvider().saveState())
        }
        return state
    }

    companion object {
        /** The key the library's saved-state handles provider is registered and saved under. */
        const val KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"

        /** The key the factory's handles are saved under. */
        const val HANDLES_KEY = "viewmodel.SavedStateHandles"

        /**
         * The registry's one K_2, registered on first use, or null while no handles provider of
         * the library's is registered there (enableSavedStateHandles() not called).
         */
        @JvmStatic
        fun of(registry: SavedStateRegistry): K_2? {
            if (registry.getSavedStateProvider(KEY) == null) {
                return null
            }
            return registry.getSavedStateProvider(HANDLES_KEY) as K_2?
                ?: K_2(registry).also { registry.registerSavedStateProvider(HANDLES_KEY, it) }
        }
    }
}
