/*
 * Pairs a color string with an integer id, and identity rests on the id alone.
 */
package app.model

class ColorDefaultEntity {
    @JvmField val color: String
    @JvmField val id: Int

    constructor() {
        color = ""
        id = 0
    }

    constructor(color: String, id: Int) {
        this.color = color
        this.id = id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ColorDefaultEntity::class.java) return false
        other as ColorDefaultEntity
        // Entries sharing an id are equal whatever their colors.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
