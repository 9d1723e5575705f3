package d.f.c;

import android.view.View;

/**
 * Stand-in for the drawer library's drawer class that holds the item click interface.
 */
public class c_2 {

    /**
     * Called with the clicked view, the item's position in the drawer list and the item itself.
     */
    public interface a {
        boolean a(View view, int position, d.f.c.o.j.a item);
    }
}
