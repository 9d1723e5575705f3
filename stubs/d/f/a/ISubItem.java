package d.f.a;

/**
 * Stand-in for the drawer list library's sub-item contract; the app calls none of its members.
 */
public interface ISubItem<Parent, Sub> {
}
