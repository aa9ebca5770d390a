/*
 * Immutable holder for one text row; the view fields are plain Object, so callers cast them before
 * use.
 */
package app.databinding;

/**
 * Row binding of TextAdapter: root is the row root, text its text view; kind tells the row type.
 */
public final class ItemTextBinding {
    public final int kind;
    public final Object root;
    public final Object text;

    public ItemTextBinding(Object root, int kind, Object text) {
        this.kind = kind;
        this.root = root;
        this.text = text;
    }
}
