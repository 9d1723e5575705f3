package d.f.c.o.j;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.f.a.g_2;
import d.f.a.l_2;
import d.f.a.n;

/**
 * Combines three contracts for one item type whose view holder is a RecyclerView.a0.
 */
public abstract interface a<T, VH extends RecyclerView.ViewHolder> extends l_2<T, VH>, g_2<T, a>, n<a, a> {
    public int d();

    @Override
    public T b(boolean selected);

    @Override
    public boolean a();

    @Override
    public boolean isEnabled();

    public View p(Context context, ViewGroup parent);
}
