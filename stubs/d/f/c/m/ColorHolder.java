package d.f.c.m;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the drawer library's colour holder.
 */
public class ColorHolder {

    public int a;

    /**
     * The holder's colour if there is one, else the theme's attribute, else the colour resource.
     */
    public static int b(ColorHolder holder, Context context, int attr, int colorRes) {
        if (holder != null) {
            return holder.a;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, colorRes);
    }
}
