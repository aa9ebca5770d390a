/*
 * Saves one extra bundle in a SavedStateRegistry beside the library's own handles provider. of()
 * registers one instance per registry under HANDLES_KEY, and only once a provider exists under
 * KEY. On save, the bundle restored from the last save is taken once and copied in, then each
 * current handle's state is written over its key. Restored entries with no live handle are
 * therefore carried forward unchanged.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

/**
 * The saved state of the handles that viewmodel.SavedStateViewModelFactory makes for a registry's
 * owner. The library keeps its own handles provider internal, so this one is registered beside it
 * under HANDLES_KEY and leaves the library's state alone: it saves each handle that [handles] gives,
 * with what was restored and not asked for yet. performRestore() takes the restored bundle out of
 * the registry once, whenever it is asked; restoredState holds what is left of it, key by key.
 */
class SavedStateHandlesProvider private constructor(private val registry: SavedStateRegistry) :
    SavedStateRegistry.SavedStateProvider {
    /**
     * Keeps performRestore to one consume call, since the registry gives a restored key out only
     * once.
     */
    private var restored = false

    @JvmField
    var restoredState: Bundle? = null

    /**
     * The handles made so far for the registry's owner, by key; set through
     * savedStateRegistryWithHandles().
     */
    @JvmField
    var handles: (() -> Map<String, SavedStateHandle>)? = null

    fun performRestore() {
        if (!restored) {
            // The registry must already be restored for this call; a null result, when nothing was
            // saved before, leaves restoredState null.
            restoredState = registry.consumeRestoredStateForKey(HANDLES_KEY)
            restored = true
        }
    }

    override fun saveState(): Bundle {
        performRestore()
        val state = Bundle()
        // Restored entries go in first so live handles written next replace them: if key "a" was
        // restored and handle "a" exists now, the handle's new bundle wins.
        restoredState?.let { state.putAll(it) }
        // With no handles source set, only the restored entries are saved.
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
         * The registry's one provider, registered on first use, or null while no handles provider of
         * the library's is registered there (enableSavedStateHandles() not called).
         */
        @JvmStatic
        fun of(registry: SavedStateRegistry): SavedStateHandlesProvider? {
            // Returns null while the library's provider is not registered, so no second provider
            // is added alone.
            if (registry.getSavedStateProvider(KEY) == null) {
                return null
            }
            // Reuses whatever is registered under HANDLES_KEY, so repeated calls share one
            // provider and its handles source.
            return registry.getSavedStateProvider(HANDLES_KEY) as SavedStateHandlesProvider?
                ?: SavedStateHandlesProvider(registry).also { registry.registerSavedStateProvider(HANDLES_KEY, it) }
        }
    }
}
