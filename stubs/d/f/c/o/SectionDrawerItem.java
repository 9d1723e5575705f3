package d.f.c.o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.f.c.DrawerUIUtils;
import d.f.c.m.StringHolder;

/**
 * Stand-in for the drawer library's section header: a name, with a divider above it when asked.
 */
public class SectionDrawerItem extends BaseDrawerItem<SectionDrawerItem> {

    public StringHolder name;
    /** Whether a divider line is drawn above the header. */
    public boolean h;

    public SectionDrawerItem v(String text) {
        name = new StringHolder(text);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public View p(Context context, ViewGroup parent) {
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        section.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (h) {
            section.addView(DividerDrawerItem.line(context));
        }
        TextView text = new TextView(context);
        text.setText(name.a(context));
        text.setTypeface(Typeface.DEFAULT_BOLD);
        text.setTextColor(0x8A000000);
        text.setPadding(DrawerUIUtils.convertDpToPx(16F, context), DrawerUIUtils.convertDpToPx(16F, context), DrawerUIUtils.convertDpToPx(16F, context), DrawerUIUtils.convertDpToPx(8F, context));
        section.addView(text);
        return section;
    }
}
