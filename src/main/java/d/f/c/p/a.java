/*
 * For any filename, which is never read, builds an icon drawable from the MaterialDrawerFont
 * mdf_person glyph and passes it the accent color, the primary color, 56 and 16.
 */
package d.f.c.p;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brimenia.priceguidechina.R;

public abstract class a
        implements b_2.b_3 {

    public Drawable a(Context context, String filename) {
        d.f.b.IconicsDrawable icon = new d.f.b.IconicsDrawable(context, d.f.c.n.a.MaterialDrawerFont.mdf_person);
        icon.b(ContextCompat.getColor(icon.a_4, R.color.accent));
        icon.a(ContextCompat.getColor(icon.a_4, R.color.primary));
        icon.j(56);
        icon.g(16);
        return icon;
    }
}
