package viewutil;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** {@link K4.k_2} under readable names: findChildViewById, getColor, getSystemService and lazy. */
public class ViewUtils extends K4.k_2 {

    public static View findChildViewById(View rootView, int id) {
        return k(rootView, id);
    }

    public static int getColor(Context context, int id) {
        return m(context, id);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return z(context, serviceClass);
    }

    public static j4.c_2 lazy(Function0 initializer) {
        return F(initializer);
    }
}
