package d.f.c;

import android.view.View;

import d.f.c.o.j.IDrawerItem;

/**
 * Stand-in for the drawer library's built drawer: keeps its builder, closes the drawer and names the item click interface.
 */
public class Drawer {

    /**
     * Called with the clicked view, the item's position in the drawer list and the item itself.
     */
    public interface OnDrawerItemClickListener {
        boolean onItemClick(View view, int position, IDrawerItem item);
    }

    public final DrawerBuilder a;

    public Drawer(DrawerBuilder builder) {
        this.a = builder;
    }

    public void a() {
        if (a.h != null) {
            a.h.closeDrawer(a.m.intValue(), false);
        }
    }
}
