package viewmodel

import androidx.lifecycle.K_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/** The owner's savedStateRegistry under the name a. */
internal fun SavedStateRegistryOwner.a(): SavedStateRegistry = savedStateRegistry

/** The registry's restored saved-state handles (K_2.of) under the name b. */
internal fun SavedStateRegistry.b(): K_2? = K_2.of(this)

/** The saved-state handles made so far in one view model store, b by key. */
class SavedStateHandles : ViewModel() {
    @JvmField
    val b = LinkedHashMap<String, SavedStateHandle>()
}
