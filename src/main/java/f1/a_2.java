package f1;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** Lottie's animation listener with its callback under the name b. */
public interface a_2 extends BaseKeyframeAnimation.AnimationListener {
    void b();

    @Override
    default void onValueChanged() {
        b();
    }
}
