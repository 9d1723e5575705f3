/*
 * Holds two static int arrays, each with a single constant.
 */
package d.f.d;

public final class a {

    public static final int[] a = new int[]{
            2130969357
    };
    public static final int[] b = new int[]{
            2130969358
    };

}
