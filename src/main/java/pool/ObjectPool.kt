/*
 * A fixed-capacity stack that implements the androidx Pools.Pool contract: acquire pops the most
 * recently stored object or returns null when empty, release stores an instance unless it is
 * already pooled, and push stores without that check. A full pool drops the instance, which
 * release reports by returning false.
 */
package pool

import androidx.core.util.Pools

open class ObjectPool(maxSize: Int = 256) : Pools.Pool<Any> {
    val items: Array<Any?>
    var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls(maxSize)
    }

    fun push(instance: Any?) {
        if (size < items.size) {
            items[size] = instance
            ++size
        }
    }

    override fun release(instance: Any): Boolean {
        var found = false
        var i = 0
        while (i < size) {
            // Identity check, so an equal but distinct object is still accepted.
            if (items[i] === instance) {
                found = true
                break
            }
            i++
        }

        if (found) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val item = items[size - 1] as Any
            items[size - 1] = null
            --size
            item
        } else {
            null
        }
    }
}
