/*
 * Holds the start, end and offset animations of a Lottie trim path and relays their changes. The
 * constructor creates the three animations, adds them to the layer so they follow its progress,
 * and listens to each of them. onValueChanged then forwards every change to the listeners
 * registered through addListener, in the order they were added.
 */
package drawing;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {

	/*================================================================================================================================
	// Attributes.
	================================================================================================================================*/

	public final BaseKeyframeAnimation end;

	public final boolean hidden;

	/**
	 * Listeners added through addListener; duplicates are kept, so a listener added twice is
	 * called twice for each change.
	 */
	public final ArrayList listeners;

	public final BaseKeyframeAnimation offset;

	public final BaseKeyframeAnimation start;

	public final int type;

	/*================================================================================================================================
	// Constructors.
	================================================================================================================================*/

	public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath trimPathModel) {
		this.listeners = new ArrayList<>();
		this.hidden = trimPathModel.isHidden();
		// The type's id: 1 simultaneously, 2 individually.
		this.type = trimPathModel.getType().ordinal() + 1;
		this.start = trimPathModel.getStart().createAnimation();
		this.end = trimPathModel.getEnd().createAnimation();
		this.offset = trimPathModel.getOffset().createAnimation();
		// Adding the animations to the layer is what makes their values follow the layer's
		// progress.
		baseLayer.addAnimation(this.start);
		baseLayer.addAnimation(this.end);
		baseLayer.addAnimation(this.offset);
		// Each of the three animations reports to onValueChanged, so one frame can trigger up to
		// three rounds of forwarding.
		this.start.addUpdateListener(this);
		this.end.addUpdateListener(this);
		this.offset.addUpdateListener(this);
	}

	/*================================================================================================================================
	// Methods.
	================================================================================================================================*/

	// Forwards the update to every registered listener.
	@Override
	public final void onValueChanged() {
		// The size is read on each pass, so a listener added during forwarding is still reached in
		// the same loop.
		for (int i = 0; i < this.listeners.size(); i++) {
			((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
		}
	}

	@Override
	public final void setContents(List list, List list1) {}

	/** The contents of this package keep no name. */
	@Override
	public final String getName() {
		return null;
	}

	/**
	 * A listener must be added here to receive changes; this class offers no way to remove one.
	 */
	public final void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
		this.listeners.add(animationListener);
	}
}
