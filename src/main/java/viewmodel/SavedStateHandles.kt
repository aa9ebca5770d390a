/*
 * Links a registry owner's saved state to the handles held in its view model store. For an owner
 * that also holds view models, the extension points the registry's handles provider at a
 * SavedStateHandles view model, so each save of the registry includes every handle kept there.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner's savedStateRegistry. When the owner also holds the view models, as
 * a screen does, its registry's SavedStateHandlesProvider saves the handles made for it with the
 * screen's state.
 */
internal fun SavedStateRegistryOwner.savedStateRegistryWithHandles(): SavedStateRegistry {
    val owner = this
    if (owner is ViewModelStoreOwner) {
        // The lambda is read when the registry saves, not now, so handles added later are saved
        // too. If the library's own provider is missing, of() gives null and nothing is set.
        SavedStateHandlesProvider.of(savedStateRegistry)?.handles = {
            ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[SavedStateHandles::class.java].handles
        }
    }
    return savedStateRegistry
}

/** The registry's restored saved-state handles (SavedStateHandlesProvider.of). */
internal fun SavedStateRegistry.savedStateHandlesProvider(): SavedStateHandlesProvider? = SavedStateHandlesProvider.of(this)

/** The saved-state handles made so far in one view model store, by key. */
class SavedStateHandles : ViewModel() {
    // LinkedHashMap keeps insertion order, so handles are saved in the order they were added.
    @JvmField
    val handles = LinkedHashMap<String, SavedStateHandle>()
}
