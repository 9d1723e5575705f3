package d.f.c.o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the drawer library's item base: selection and enabled state.
 */
public abstract class BaseDrawerItem<T> implements d.f.c.o.j.IDrawerItem<T, RecyclerView.ViewHolder> {

    public boolean selected;
    /** Whether the item can be selected. */
    public boolean d_5 = true;

    @Override
    public int d() {
        return getClass().getSimpleName().hashCode();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b(boolean selected) {
        this.selected = selected;
        return (T) this;
    }

    @Override
    public boolean a() {
        return selected;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
