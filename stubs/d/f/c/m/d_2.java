package d.f.c.m;

/**
 * Stand-in for the drawer library's image holder: a drawable resource id.
 */
public class d_2 extends d.f.d.c.ImageHolder {

    public d_2(int drawableRes) {
        super(drawableRes);
    }
}
