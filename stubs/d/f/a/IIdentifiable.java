package d.f.a;

/**
 * Stand-in for the drawer list library's identifiable contract; the app calls none of its members.
 */
public interface IIdentifiable<T> {
}
