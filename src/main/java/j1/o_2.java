package j1;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

/**
 * Lottie's stroke model with its parts also held under the short names the stroke content reads:
 * a name, b dash offset, c dash pattern, d colour, e opacity, f width, g cap, h join, i miter limit,
 * j hidden.
 */
public class o_2 extends ShapeStroke {
    public final String a;
    public final AnimatableFloatValue b;
    public final List<AnimatableFloatValue> c;
    public final AnimatableColorValue d;
    public final AnimatableIntegerValue e;
    public final AnimatableFloatValue f;
    public final LineCapType g;
    public final LineJoinType h;
    public final float i;
    public final boolean j;

    public o_2(String name, AnimatableFloatValue offset, List<AnimatableFloatValue> lineDashPattern,
               AnimatableColorValue color, AnimatableIntegerValue opacity, AnimatableFloatValue width,
               LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
        super(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
        this.a = name;
        this.b = offset;
        this.c = lineDashPattern;
        this.d = color;
        this.e = opacity;
        this.f = width;
        this.g = capType;
        this.h = joinType;
        this.i = miterLimit;
        this.j = hidden;
    }
}
