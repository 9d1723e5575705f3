package d.f.a.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the drawer list library's item adapter: the ordered items of one section of the
 * drawer list.
 */
public class ItemAdapter<Model, Item> {

    public final List<Item> items = new ArrayList<>();
    /** The list this section belongs to; here each section is its own list. */
    public ItemAdapter<Model, Item> a = this;
    /** The section's order in the list. */
    public int b;
    public ItemAdapter<Model, Item> c = this;

    /**
     * The list position where the section with the given order starts.
     */
    public int t(int order) {
        // Gives 0 for every order, because here each section is its own list.
        return 0;
    }

    /**
     * Removes the items from the given position on.
     */
    public void c(int position) {
        items.subList(Math.min(position, items.size()), items.size()).clear();
    }

    @SafeVarargs
    public final ItemAdapter<Model, Item> h(Item... added) {
        items.addAll(Arrays.asList(added));
        return this;
    }
}
