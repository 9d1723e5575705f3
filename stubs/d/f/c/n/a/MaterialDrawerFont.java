package d.f.c.n.a;

/**
 * Stand-in for the drawer library's icon font: the icons the app names.
 */
public enum MaterialDrawerFont {
    mdf_arrow_drop_down,
    mdf_person
}
