package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

/**
 * The restored side of a registry's saved-state handles. The library keeps its own provider
 * internal, so this reads the bundle saved under the provider's key through the registry's public
 * calls: b() takes it out of the registry once, c holds what is left of it, key by key.
 */
class K_2 private constructor(private val registry: SavedStateRegistry) {
    private var restored = false

    @JvmField
    var c: Bundle? = null

    fun b() {
        if (!restored) {
            c = registry.consumeRestoredStateForKey(KEY)
            restored = true
        }
    }

    companion object {
        /** The key the saved-state handles provider is registered and saved under. */
        const val KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"

        private val byRegistry = WeakHashMap<SavedStateRegistry, K_2>()

        /**
         * The registry's one K_2, or null while no handles provider is registered there
         * (enableSavedStateHandles() not called).
         */
        @JvmStatic
        fun of(registry: SavedStateRegistry): K_2? {
            if (registry.getSavedStateProvider(KEY) == null) {
                return null
            }
            synchronized(byRegistry) {
                return byRegistry.getOrPut(registry) { K_2(registry) }
            }
        }
    }
}
