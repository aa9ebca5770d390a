/*
 * Supplies Koin parameter lookup to a ViewModel definition, copying the values of an optional
 * parameter holder and answering SavedStateHandle requests from the CreationExtras. A
 * SavedStateHandle request needs the saved-state registry owner, the ViewModelStore owner and the
 * view-model key in the extras, and throws IllegalArgumentException if any is absent. It reuses a
 * handle already stored for that key; otherwise it builds one from state restored under the key,
 * or else from the default arguments, and stores it before returning. Every other class falls
 * through to the ParametersHolder lookup.
 */
package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * factory is invoked once, at construction, and its values are copied into a new list; with a null
 * factory the holder starts empty.
 */
class SavedStateViewModelFactory(
    factory: (() -> ParametersHolder)?,
    val creationExtras: CreationExtras
) : ParametersHolder(factory?.invoke()?.values?.toMutableList() ?: ArrayList()) {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return when {
            clazz == SavedStateHandle::class -> {
                val savedStateOwner = creationExtras[SAVED_STATE_REGISTRY_OWNER_KEY]
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")

                val viewModelOwner = creationExtras[VIEW_MODEL_STORE_OWNER_KEY]
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")

                val defaultArgs: Bundle? = creationExtras[DEFAULT_ARGS_KEY]

                val key = creationExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY]
                    ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")

                // error throws IllegalStateException when no handles provider is registered.
                val viewModel = savedStateOwner.savedStateRegistryWithHandles().savedStateHandlesProvider()
                    ?: error("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")

                // Handles already created for this key are reused
                val store = ViewModelProvider(viewModelOwner, ViewModelProvider.NewInstanceFactory())[SavedStateHandles::class.java].handles
                val bundle = store[key]
                if (bundle != null) {
                    return bundle as T
                }

                // Takes the state restored for this key out of the provider
                viewModel.performRestore()
                val restoredState = viewModel.restoredState?.getBundle(key)
                // Removing the key means a later request for the same key finds no restored state
                // here, and an emptied restoredState is set to null.
                viewModel.restoredState?.remove(key)
                val remainingState = viewModel.restoredState
                if (remainingState != null && remainingState.isEmpty) {
                    viewModel.restoredState = null
                }

                val handle = if (restoredState == null) {
                    if (defaultArgs == null) {
                        SavedStateHandle()
                    } else {
                        val state = HashMap<String, Any?>()
                        // Default arguments are copied key by key into a plain map for the new
                        // handle.
                        for (argKey in defaultArgs.keySet()) {
                            state[argKey] = defaultArgs.get(argKey)
                        }
                        SavedStateHandle(state)
                    }
                } else {
                    // The bundle gets SavedStateHandle's class loader before its parcelable lists
                    // are read.
                    val classLoader = SavedStateHandle::class.java.classLoader!!
                    restoredState.classLoader = classLoader
                    val restoredKeys = restoredState.getParcelableArrayList<Parcelable>("keys")
                    val restoredValues = restoredState.getParcelableArrayList<Parcelable>("values")
                    // Keys and values pair by index: keys ["a", "b"] with values [x, y] give {a=x,
                    // b=y}, in that order in the LinkedHashMap; a missing list or unequal lengths
                    // throws.
                    if (restoredKeys == null || restoredValues == null || restoredKeys.size != restoredValues.size) {
                        throw IllegalStateException("Invalid bundle passed as restored state")
                    }
                    val state = LinkedHashMap<String, Any?>()
                    for (i in 0 until restoredKeys.size) {
                        state[restoredKeys[i] as String] = restoredValues[i]
                    }
                    SavedStateHandle(state)
                }
                // Storing the handle under its key makes the next request for that key return this
                // same handle from the lookup above.
                store[key] = handle
                handle as T
            }
            else -> super.getOrNull(clazz)
        }
    }
}
