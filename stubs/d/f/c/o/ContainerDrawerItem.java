package d.f.c.o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the drawer library's container item: shows a given view (the account header).
 */
public class ContainerDrawerItem extends BaseDrawerItem<ContainerDrawerItem> {

    /** The shown view. */
    public View h;
    /** Whether a divider follows the view. */
    public boolean j;
    /** The view's height, or null for its own. */
    public Integer g;
    /** Where the view sits: 1 at the top. */
    public int i;

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View p(Context context, ViewGroup parent) {
        if (h.getParent() != null) {
            ((ViewGroup) h.getParent()).removeView(h);
        }
        return h;
    }
}
