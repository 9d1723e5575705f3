package d.f.c.p;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the drawer library's image loader holder.
 */
public class b_2 {

    /**
     * Gives the placeholder drawable for a profile image.
     */
    public interface b_3 {
        Drawable a(Context context, String filename);
    }
}
