/*
 * A constant table of eight integer attribute ids, kept in the order listed.
 */
package ui.attrs;

public final class AttributeIds {

    public final static int[] attrIds = new int[]{
            2130968787, 2130969315, 2130969330, 2130969333,
            2130969334, 2130969350, 2130969351,
            2130969542
    };

}
