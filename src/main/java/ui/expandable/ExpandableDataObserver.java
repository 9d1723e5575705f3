/*
 * A callback base whose handlers are empty, so subclasses override only what they need.
 */
package ui.expandable;

import java.util.List;

public abstract class ExpandableDataObserver<CH, RH, C> {

    public void onGroupItemsChanged(List<RH> groupItems){

    }

    public void onChildItemsChanged(List<List<C>> childItems){

    }
}
