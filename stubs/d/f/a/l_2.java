package d.f.a;

/**
 * Stand-in for the drawer list library's item contract: selection and enabled state.
 */
public interface l_2<T, VH> {
    T b(boolean selected);

    boolean a();

    boolean isEnabled();
}
