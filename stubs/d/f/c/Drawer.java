package d.f.c;

/**
 * Stand-in for the drawer library's built drawer: keeps its builder and closes the drawer.
 */
public class Drawer {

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
