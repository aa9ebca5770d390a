package app.util;

import android.content.Context;
import android.view.View;

/**
 * The view lookup and colour helpers of K4.k_2 under the names the Kotlin adapters use.
 */
public final class ViewUtils extends K4.k_2 {

    public static View findView(View rootView, int id) {
        return k(rootView, id);
    }

    public static int getColor(Context context, int id) {
        return m(context, id);
    }
}
