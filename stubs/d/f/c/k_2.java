package d.f.c;

import android.content.Context;

/**
 * Stand-in for the drawer library's size helpers.
 */
public class k_2 {

    /**
     * The status bar's height in pixels, 0 where the system names none.
     */
    public static int m(Context context, boolean force) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int k(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int c(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
