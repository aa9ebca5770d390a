package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompatResources.getDrawable under its short name b. */
public final class a_2 {
    private a_2() {}

    public static Drawable b(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
