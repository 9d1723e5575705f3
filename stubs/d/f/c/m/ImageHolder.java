package d.f.c.m;

/**
 * Stand-in for the drawer library's image holder: a drawable resource id.
 */
public class ImageHolder extends d.f.d.c.ImageHolder {

    public ImageHolder(int drawableRes) {
        super(drawableRes);
    }
}
