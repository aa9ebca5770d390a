/*
 * Immutable holder for a colour-list row. The views are typed as Object, so callers cast them to
 * their widget types. kind is read to tell row layouts apart.
 */
package app.databinding;

/**
 * Row binding of the colour list: root is the root layout, card the card and
 * swatch the swatch image. kind tells the layouts sharing this holder apart (14 is a colour row).
 */
public final class ItemColorBinding {
    public final Object root;

    public final Object card;

    public final Object swatch;

    public final int kind;

    public ItemColorBinding(Object root, Object card, Object swatch, int kind) {
        this.root = root;
        this.card = card;
        this.swatch = swatch;
        this.kind = kind;
    }
}
