package drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.StrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Lottie's stroke drawing under the names the stroke content calls: f adds a value callback and g
 * draws. Lottie's own base stroke is built only from inside its package, so this builds Lottie's
 * stroke content from the model, which reads cap, join, miter limit, opacity, width and dashes from
 * it again. Lottie's paint is not reachable either; i is a paint set up the same way, which takes
 * the colour and filter the subclass picks.
 */
public abstract class BaseStrokeContent extends StrokeContent {

    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
                             float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
                             List<AnimatableFloatValue> dashPattern, AnimatableFloatValue dashOffset, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke);
        this.i.setStyle(Paint.Style.STROKE);
        this.i.setStrokeCap(cap);
        this.i.setStrokeJoin(join);
        this.i.setStrokeMiter(miterLimit);
    }

    public void f(LottieValueCallback callback, Object property) {
        super.addValueCallback(property, callback);
    }

    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        f(callback, property);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        g(canvas, parentMatrix, parentAlpha);
    }
}
