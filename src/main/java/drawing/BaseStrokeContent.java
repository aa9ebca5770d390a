/*
 * Gives a Lottie stroke content its own anti-aliased paint set to outline paths, with the cap,
 * join and miter limit the caller passes, while the Lottie base class is built from the same layer
 * and shape stroke model. Subclasses set colour and filter on this paint before it is used.
 */
package drawing;

import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.StrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * Lottie's stroke drawing. Lottie's own base stroke is built only from inside its package, so this
 * builds Lottie's stroke content from the model, which reads cap, join, miter limit, opacity, width
 * and dashes from it again. Lottie's paint is not reachable either; paint is one set up the same way, which takes
 * the colour and filter the subclass picks.
 */
public abstract class BaseStrokeContent extends StrokeContent {

    /**
     * Style and stroke geometry are set once in the constructor; colour, alpha and filter stay at
     * Paint defaults until a subclass sets them.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
                             float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
                             List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke);
        // STROKE makes a path drawn with this paint come out as an outline rather than a filled
        // area; the miter limit only takes effect when the join is MITER.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
    }

}
