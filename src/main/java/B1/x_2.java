package B1;

/**
 * Row binding of the colour list under its short name: w is the root layout, v the card and u
 * the swatch image. kind tells the layouts sharing this holder apart (14 is a colour row).
 */
public final class x_2 {
    public final Object w;

    public final Object v;

    public final Object u;

    public final int kind;

    public x_2(Object w, Object v, Object u, int kind) {
        this.w = w;
        this.v = v;
        this.u = u;
        this.kind = kind;
    }
}
