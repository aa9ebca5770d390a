package viewmodel

import androidx.lifecycle.K_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner's savedStateRegistry under the name a. When the owner also holds the view models, as
 * a screen does, its registry's K_2 saves the handles made for it with the screen's state.
 */
internal fun SavedStateRegistryOwner.a(): SavedStateRegistry {
    val owner = this
    if (owner is ViewModelStoreOwner) {
        K_2.of(savedStateRegistry)?.handles = {
            ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[SavedStateHandles::class.java].b
        }
    }
    return savedStateRegistry
}

/** The registry's restored saved-state handles (K_2.of) under the name b. */
internal fun SavedStateRegistry.b(): K_2? = K_2.of(this)

/** The saved-state handles made so far in one view model store, b by key. */
class SavedStateHandles : ViewModel() {
    @JvmField
    val b = LinkedHashMap<String, SavedStateHandle>()
}
