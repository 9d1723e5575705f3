package d.f.c;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.mikepenz.materialdrawer.view.BezelImageView;

import java.util.List;

import d.f.c.o.j.IProfile;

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
    public IProfile k;
    public IProfile l;
    public IProfile m;
    public IProfile n_2;
    public List<IProfile> t;
    public Drawer u;

    /**
     * Makes the profile the current one; with none the name and email stay empty.
     */
    public void c(IProfile profile, boolean notify) {
        k = profile;
        if (f != null && g != null) {
            f.setText(profile == null || profile.getName() == null ? "" : profile.getName().a(f.getContext()));
            g.setText(profile == null || profile.getEmail() == null ? "" : profile.getEmail().a(g.getContext()));
        }
    }

    /**
     * Shows the current profile and the three other slots; an empty slot is hidden.
     */
    public void b() {
        BezelImageView[] views = {d_5, h, i, j};
        IProfile[] profiles = {k, l, m, n_2};
        for (int slot = 0; slot < views.length; slot++) {
            if (views[slot] == null) {
                continue;
            }
            boolean shown = profiles[slot] != null
                    && d.f.d.c.ImageHolder.applyTo(profiles[slot].getIcon(), views[slot], "PROFILE");
            views[slot].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        c(k, false);
    }
}
