package d.f.c.o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import d.f.c.DrawerUIUtils;

/**
 * Stand-in for the drawer library's divider: a thin grey line.
 */
public class DividerDrawerItem extends BaseDrawerItem<DividerDrawerItem> {

    public static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0x1F000000);
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DrawerUIUtils.convertDpToPx(1F, context)));
        return line;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View p(Context context, ViewGroup parent) {
        return line(context);
    }
}
