/*
 * Joins the IItem, IExpandable and ISubItem contracts into one item type whose view holder must be
 * a RecyclerView.ViewHolder, with IDrawerItem itself as their related-item type arguments. It
 * restates three inherited methods and adds two of its own, one of which takes a Context and a
 * parent ViewGroup and returns a View.
 */
package d.f.c.o.j;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.f.a.IExpandable;
import d.f.a.IItem;
import d.f.a.ISubItem;

/**
 * Combines three contracts for one item type whose view holder is a RecyclerView.ViewHolder.
 */
public abstract interface IDrawerItem<T, VH extends RecyclerView.ViewHolder> extends IItem<T, VH>, IExpandable<T, IDrawerItem>, ISubItem<IDrawerItem, IDrawerItem> {
    public int d();

    @Override
    public T b(boolean selected);

    @Override
    public boolean a();

    @Override
    public boolean isEnabled();

    public View p(Context context, ViewGroup parent);
}
