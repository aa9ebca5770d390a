package viewmodel

import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Koin's ParametersHolder under the name the saved-state factory extends, with its lookup by class
 * (getOrNull) under the name create. mask is the default-argument mask of the call: 2 leaves
 * useIndexedValues at Koin's default.
 */
open class SavedStateBaseFactory(mask: Int, values: MutableList<Any?>) : ParametersHolder(values) {
    open fun create(clazz: KClass<*>): Any? = super.getOrNull<Any>(clazz)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? = create(clazz) as T?
}
