package drawing;

import java.util.List;

/**
 * Lottie's content with setContents under the name c. The contents of this package keep no name,
 * so getName gives none.
 */
public interface Content extends com.airbnb.lottie.animation.content.Content {
    void c(List contentsBefore, List contentsAfter);

    @Override
    default void setContents(List contentsBefore, List contentsAfter) {
        c(contentsBefore, contentsAfter);
    }

    @Override
    default String getName() {
        return null;
    }
}
