package j1;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;

/**
 * Lottie's trim path model with its parts also held under the short names the trim content reads:
 * a the type's id (1 simultaneously, 2 individually), b start, c end, d offset, e hidden.
 */
public class p_2 extends ShapeTrimPath {
    public final int a;
    public final AnimatableFloatValue b;
    public final AnimatableFloatValue c;
    public final AnimatableFloatValue d;
    public final boolean e;

    public p_2(String name, Type type, AnimatableFloatValue start, AnimatableFloatValue end,
               AnimatableFloatValue offset, boolean hidden) {
        super(name, type, start, end, offset, hidden);
        this.a = type.ordinal() + 1;
        this.b = start;
        this.c = end;
        this.d = offset;
        this.e = hidden;
    }
}
