package K4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * View, resource and lazy helpers under their short names: k looks a view up, m reads a colour,
 * z a system service, F makes a lazy value and s gives a component's Koin scope.
 */
public class k_2 {

    public static View k(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static int m(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Object z(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static j4.c_2 F(Function0 initializer) {
        return new j4.h(initializer);
    }

    public static org.koin.core.scope.Scope s(android.content.ComponentCallbacks component) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
