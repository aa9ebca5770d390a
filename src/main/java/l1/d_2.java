package l1;

/**
 * Row binding of TextAdapter: u is the row root, v its text view; kind tells the row type.
 */
public final class d_2 {
    public final int kind;
    public final Object u;
    public final Object v;

    public d_2(Object u, int kind, Object v) {
        this.kind = kind;
        this.u = u;
        this.v = v;
    }
}
