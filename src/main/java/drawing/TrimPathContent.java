package drawing;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

import f1.a_2;

import j1.p_2;

/**
 * Trim content with start, end and offset animations. It listens to all three and relays every
 * change to its own listeners.
 */
public final class TrimPathContent implements Content, a_2 {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final BaseKeyframeAnimation end;

	public final boolean hidden;

	public final ArrayList listeners;

	public final BaseKeyframeAnimation offset;

	public final BaseKeyframeAnimation start;

	public final int type;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public TrimPathContent(BaseLayer baseLayer, p_2 trimPathModel) {
		this.listeners = new ArrayList<>();
		this.hidden = trimPathModel.e;
		this.type = trimPathModel.a;
		this.start = trimPathModel.b.createAnimation();
		this.end = trimPathModel.c.createAnimation();
		this.offset = trimPathModel.d.createAnimation();
		// Each animation is added to the layer and reports to this object, so a change in any of
		// them reaches the listeners.
		baseLayer.addAnimation(this.start);
		baseLayer.addAnimation(this.end);
		baseLayer.addAnimation(this.offset);
		this.start.addUpdateListener(this);
		this.end.addUpdateListener(this);
		this.offset.addUpdateListener(this);
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	// Forwards the update to every registered listener.
	@Override
	public final void b() {
		// Listeners are called in the order they were added. Duplicates are not filtered, so a
		// listener added twice runs twice.
		for (int i = 0; i < this.listeners.size(); i++) {
			((a_2) this.listeners.get(i)).b();
		}
	}

	/**
	 * Intentionally empty; this content takes nothing from neighbouring contents.
	 */
	@Override
	public final void c(List list, List list1) {}

	public final void addListener(a_2 animationListener) {
		this.listeners.add(animationListener);
	}
}
