package d.f.c;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.mikepenz.materialdrawer.view.BezelImageView;

import java.util.List;

/**
 * Stand-in for the drawer library's account header builder: the fields the app sets, and the
 * showing of the current profile and the other profiles' slots.
 */
public class AccountHeaderBuilder {

    public Activity p;
    public ImageView.ScaleType q;
    public boolean r;
    public View s;
    public View b;
    public Guideline a_4;
    public ImageView c_4;
    public int o;
    public ImageView e;
    public BezelImageView d_5;
    public TextView f;
    public TextView g;
    public BezelImageView h;
    public BezelImageView i;
    public BezelImageView j;
    public d.f.c.o.j.b_2 k;
    public d.f.c.o.j.b_2 l;
    public d.f.c.o.j.b_2 m;
    public d.f.c.o.j.b_2 n_2;
    public List<d.f.c.o.j.b_2> t;
    public Drawer u;

    /**
     * Makes the profile the current one; with none the name and email stay empty.
     */
    public void c(d.f.c.o.j.b_2 profile, boolean notify) {
        k = profile;
        if (f != null && g != null) {
            f.setText(profile == null || profile.m() == null ? "" : profile.m().a(f.getContext()));
            g.setText(profile == null || profile.n() == null ? "" : profile.n().a(g.getContext()));
        }
    }

    /**
     * Shows the current profile and the three other slots; an empty slot is hidden.
     */
    public void b() {
        BezelImageView[] views = {d_5, h, i, j};
        d.f.c.o.j.b_2[] profiles = {k, l, m, n_2};
        for (int slot = 0; slot < views.length; slot++) {
            if (views[slot] == null) {
                continue;
            }
            boolean shown = profiles[slot] != null
                    && d.f.d.c.a.b(profiles[slot].getIcon(), views[slot], "PROFILE");
            views[slot].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        c(k, false);
    }
}
