/*
 * Draws a Lottie stroke whose color can animate. The constructor maps the model's cap and join
 * types to Paint values, hands width, opacity, dash and miter settings to BaseStrokeContent, and
 * registers a color animation on the layer. draw copies the current animated color, and any color
 * filter set through addValueCallback, into the inherited paint before the base class strokes the
 * paths.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

/**
 * Cap ordinals 0, 1 and anything higher map to BUTT, ROUND and SQUARE. Join ordinals 0, 1 and 2
 * map to MITER, ROUND and BEVEL, and a join ordinal of 3 or more passes null.
 */
public final class StrokeContent extends BaseStrokeContent {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final boolean hidden;

	/**
	 * The layer that owns the animations; the color filter animation is added to it and removed
	 * from it.
	 */
	public final BaseLayer layer;

	public final String name;

	public final ColorKeyframeAnimation colorAnimation;

	/**
	 * Null until a COLOR_FILTER callback is given, and set back to null when that callback is
	 * cleared.
	 */
	public ValueCallbackKeyframeAnimation colorFilterAnimation;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke strokeModel) {
		// Cap and join indices of the model are mapped to the matching Paint values.
		super(
			lottieDrawable,
			baseLayer,
			strokeModel.getCapType().ordinal() != 0
				? (strokeModel.getCapType().ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND)
				: Paint.Cap.BUTT,
			strokeModel.getJoinType().ordinal() != 0
				? (strokeModel.getJoinType().ordinal() != 1
					? (strokeModel.getJoinType().ordinal() != 2 ? null : Paint.Join.BEVEL)
					: Paint.Join.ROUND)
				: Paint.Join.MITER,
			strokeModel.getMiterLimit(),
			strokeModel.getOpacity(),
			strokeModel.getWidth(),
			(ArrayList) strokeModel.getLineDashPattern(),
			strokeModel.getDashOffset(), strokeModel
		);

		this.layer = baseLayer;
		this.name = strokeModel.getName();
		this.hidden = strokeModel.isHidden();
		// Listening lets this content react to each color change, and adding the animation to the
		// layer makes it follow the layer's progress.
		BaseKeyframeAnimation animation = strokeModel.getColor().createAnimation();
		this.colorAnimation = (ColorKeyframeAnimation) animation;
		animation.addUpdateListener(this);
		baseLayer.addAnimation(animation);
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final <T> void addValueCallback(T obj, LottieValueCallback<T> callback) {
		super.addValueCallback(obj, callback);
		PointF point = LottieProperty.TRANSFORM_ANCHOR_POINT;
		// Compared by reference below. An autoboxed 2 is a cached Integer, so the branch is taken
		// only for that same boxed instance.
		Integer colorProperty = 2;
		BaseKeyframeAnimation colorAnimation = this.colorAnimation;

		if (obj == colorProperty) {
			colorAnimation.setValueCallback(callback);
		} else if (obj == LottieProperty.COLOR_FILTER) {
			ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
			BaseLayer layer = this.layer;
			if (valueCallbackKeyframeAnimation != null) {
				// The old filter animation is detached first, whether it is being replaced or
				// cleared, so the layer stops driving it.
				layer.removeAnimation(valueCallbackKeyframeAnimation);
			}
			if (callback == null) {
				this.colorFilterAnimation = null;
			} else {
				// With a null base, the value of this animation comes only from the callback.
				ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation_ = new ValueCallbackKeyframeAnimation(callback, null);
				this.colorFilterAnimation = valueCallbackKeyframeAnimation_;
				valueCallbackKeyframeAnimation_.addUpdateListener(this);
				layer.addAnimation(valueCallbackKeyframeAnimation_);
			}
		}
	}

	@Override
	public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
		// A hidden stroke draws nothing at all, not even through the base class.
		if (this.hidden) {
			return;
		}
		ColorKeyframeAnimation colorAnimation = this.colorAnimation;
		// The color is read on every draw, so it tracks the animation's current progress.
		int color = colorAnimation.getIntValue();
		Paint paint = this.paint;
		paint.setColor(color);
		ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
		if (valueCallbackKeyframeAnimation != null) {
			paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
		}
		// The base class strokes the paths with the paint prepared above and the parent's alpha.
		super.draw(canvas, matrix, parentAlpha);
	}

	@Override
	public final String getName() {
		return this.name;
	}
}
