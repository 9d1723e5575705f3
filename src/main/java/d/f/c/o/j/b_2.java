package d.f.c.o.j;

import d.f.a.j_2;
import d.f.c.m.d_2;
import d.f.c.m.StringHolder;

/**
 * Extends j_2 with an icon, two e_2 values and a boolean flag.
 */
public interface b_2<T> extends j_2<T> {
    public d_2 getIcon();

    public StringHolder m();

    public StringHolder n();

    public boolean a();
}
