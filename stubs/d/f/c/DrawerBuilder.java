package d.f.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import d.f.a.o.ItemAdapter;

import d.f.c.o.j.IDrawerItem;

/**
 * Stand-in for the drawer library's builder: a plain working drawer on AndroidX DrawerLayout and
 * RecyclerView with the toolbar's toggle. A click on an item calls the listener with the item's
 * position in the list, then closes the drawer.
 */
public class DrawerBuilder {

    public Activity b;
    public ViewGroup d_5;
    public RecyclerView.LayoutManager c_4;
    public Toolbar g;
    public ItemAdapter<IDrawerItem, IDrawerItem> z = new ItemAdapter<>();
    public ItemAdapter<IDrawerItem, IDrawerItem> y = new ItemAdapter<>();
    public Drawer.OnDrawerItemClickListener G;
    public DrawerLayout h;
    public ScrimInsetsRelativeLayout i;
    public Integer m = Gravity.START;
    public RecyclerView w;

    public Drawer a() {
        Drawer drawer = new Drawer(this);
        h = new DrawerLayout(b);
        ScrimInsetsFrameLayout frame = new ScrimInsetsFrameLayout(b);
        while (d_5.getChildCount() > 0) {
            View child = d_5.getChildAt(0);
            d_5.removeView(child);
            frame.addView(child);
        }
        h.addView(frame, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        i = new ScrimInsetsRelativeLayout(b);
        i.setBackgroundColor(0xFFFFFFFF);
        w = new RecyclerView(b);
        w.setLayoutManager(c_4);
        w.setAdapter(new ItemListAdapter(drawer));
        i.addView(w, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int width = Math.min(DrawerUIUtils.getScreenWidth(b) - DrawerUIUtils.convertDpToPx(56F, b), DrawerUIUtils.convertDpToPx(320F, b));
        h.addView(i, new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, m));
        d_5.addView(h, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (g != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(b, h, g,
                    androidx.appcompat.R.string.abc_action_bar_up_description,
                    androidx.appcompat.R.string.abc_action_bar_up_description);
            h.addDrawerListener(toggle);
            toggle.syncState();
        }
        return drawer;
    }

    /**
     * Shows each item's own view; a click hands the item and its position to the listener.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Drawer drawer;

        public ItemListAdapter(Drawer drawer) {
            this.drawer = drawer;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = z.items.get(position).p(parent.getContext(), parent);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final IDrawerItem item = z.items.get(position);
            if (!item.isEnabled()) {
                return;
            }
            holder.itemView.setOnClickListener(view -> {
                int clicked = holder.getAdapterPosition();
                if (G == null || !G.onItemClick(view, clicked, z.items.get(clicked))) {
                    drawer.a();
                }
            });
        }

        @Override
        public int getItemCount() {
            return z.items.size();
        }
    }
}
