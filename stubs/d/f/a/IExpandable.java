package d.f.a;

/**
 * Stand-in for the drawer list library's parent contract; the app calls none of its members.
 */
public interface IExpandable<T, Item> {
}
