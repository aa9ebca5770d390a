/*
 * Wraps a brand name; instances are equal and hash alike exactly when their brand strings match.
 */
package app.model

class DVDBrandEntity(@JvmField val brand: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DVDBrandEntity::class.java) return false
        other as DVDBrandEntity
        return brand == other.brand
    }

    override fun hashCode(): Int {
        return brand.hashCode()
    }
}
