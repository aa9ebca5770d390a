package f1;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Lottie's value-callback animation with addUpdateListener under the name a and getValue under
 * the name e.
 */
public class r_2 extends ValueCallbackKeyframeAnimation {
    public r_2(LottieValueCallback callback, Object initialValue) {
        super(callback, initialValue);
    }

    public final void a(BaseKeyframeAnimation.AnimationListener listener) {
        addUpdateListener(listener);
    }

    public final Object e() {
        return getValue();
    }
}
