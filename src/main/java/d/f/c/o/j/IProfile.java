/*
 * Callers get the icon as a d.f.c.m.ImageHolder and the name and email as StringHolders rather
 * than as raw drawables or strings. Implementers must also supply IIdentifiable's members.
 */
package d.f.c.o.j;

import d.f.a.IIdentifiable;
import d.f.c.m.ImageHolder;
import d.f.c.m.StringHolder;

/**
 * Extends IIdentifiable with an icon, a name, an email and whether the profile can be selected.
 */
public interface IProfile<T> extends IIdentifiable<T> {
    public ImageHolder getIcon();

    public StringHolder getName();

    public StringHolder getEmail();

    public boolean isSelectable();
}
