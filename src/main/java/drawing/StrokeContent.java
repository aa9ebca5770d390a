package drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import c1.A_2;
import c1.w_2;

import com.google.android.gms.internal.measurement.D_2;

import f1.f_2;
import f1.r_2;

import j1.o_2;

import k1.b_2;

import u.e_2;

import java.util.ArrayList;

/**
 * Stroke whose paint colour follows a colour animation. Cap index 0, 1 or anything else gives
 * BUTT, ROUND or SQUARE. Join index 0, 1 or 2 gives MITER, ROUND or BEVEL, and any other join
 * index passes null.
 */
public final class StrokeContent extends BaseStrokeContent {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final boolean hidden;

	public final b_2 layer;

	public final String name;

	public final f_2 colorAnimation;

	public r_2 colorFilterAnimation;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public StrokeContent(w_2 lottieDrawable, b_2 baseLayer, o_2 strokeModel) {
		// Cap and join indices of the model are mapped to the matching Paint values.
		super(
			lottieDrawable,
			baseLayer,
			e_2.b(strokeModel.g) != 0
				? (e_2.b(strokeModel.g) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND)
				: Paint.Cap.BUTT,
			e_2.b(strokeModel.h) != 0
				? (e_2.b(strokeModel.h) != 1
					? (e_2.b(strokeModel.h) != 2 ? null : Paint.Join.BEVEL)
					: Paint.Join.ROUND)
				: Paint.Join.MITER,
			strokeModel.i,
			strokeModel.e,
			strokeModel.f,
			(ArrayList) strokeModel.c,
			strokeModel.b
		);

		this.layer = baseLayer;
		this.name = strokeModel.a;
		this.hidden = strokeModel.j;
		// The colour animation reports changes to this content and is added to the layer, so both
		// see each frame.
		f1.e_2 animation = strokeModel.d.u();
		this.colorAnimation = (f_2) animation;
		animation.a(this);
		baseLayer.d(animation);
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	@Override
	public final void f(D_2 callback, Object obj) {
		super.f(callback, obj);
		PointF point = A_2.a;
		// Boxing goes through Integer.valueOf, which returns the cached instance for 2. The
		// identity test below therefore matches only a boxed 2 from that cache, not an equal new
		// Integer.
		Integer colorProperty = 2;
		f1.e_2 colorAnimation = this.colorAnimation;

		if (obj == colorProperty) {
			colorAnimation.j(callback);
		} else if (obj == A_2.F) {
			// Any earlier filter animation is removed from the layer before being replaced or
			// cleared.
			r_2 valueCallbackKeyframeAnimation = this.colorFilterAnimation;
			b_2 layer = this.layer;
			if (valueCallbackKeyframeAnimation != null) {
				layer.p(valueCallbackKeyframeAnimation);
			}
			// A null callback clears the colour filter animation.
			if (callback == null) {
				this.colorFilterAnimation = null;
			} else {
				r_2 valueCallbackKeyframeAnimation_ = new r_2(callback, null);
				this.colorFilterAnimation = valueCallbackKeyframeAnimation_;
				valueCallbackKeyframeAnimation_.a(this);
				layer.d(colorAnimation);
			}
		}
	}

	@Override
	public final void g(Canvas canvas, Matrix matrix, int parentAlpha) {
		// Hidden content draws nothing, and the paint is left untouched.
		if (this.hidden) {
			return;
		}
		f_2 colorAnimation = this.colorAnimation;
		// The colour is read for the current keyframe and progress on every draw.
		int color = colorAnimation.k(colorAnimation.c.f(), colorAnimation.c());
		Paint paint = this.i;
		paint.setColor(color);
		r_2 valueCallbackKeyframeAnimation = this.colorFilterAnimation;
		// The filter is applied only while a filter animation is set.
		if (valueCallbackKeyframeAnimation != null) {
			paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.e());
		}
		// The paint must be configured before the superclass draws with it.
		super.g(canvas, matrix, parentAlpha);
	}

	@Override
	public final String getName() {
		return this.name;
	}
}
