package d.f.a;

/**
 * Stand-in for the drawer list library's item contract: selection and enabled state.
 */
public interface IItem<T, VH> {
    T b(boolean selected);

    boolean a();

    boolean isEnabled();
}
