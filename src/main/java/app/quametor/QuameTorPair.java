/*
 * Holds one table cell's bid and ask prices with flags for display. highlighted makes the text
 * bold, and selected picks the alternative listeners. The spec name passed to the constructors is
 * not stored here.
 */
package app.quametor;

import com.brimenia.priceguidechina.models.quametor.QuameTorPrice;

public class QuameTorPair {


    public boolean selected = false;
    public boolean highlighted;
    public boolean expandable;

    public QuameTorPrice bidPrice;
    public QuameTorPrice askPrice;

    public QuameTorPair(){

    }

    /**
     * Ignores specName, so all fields keep their defaults: null prices and false flags.
     * SpecPriceRow chains here and stores the name itself.
     */
    public QuameTorPair(String specName){

    }

    public QuameTorPair(String specName, QuameTorPrice bidPrice, QuameTorPrice askPrice, boolean selected, boolean highlighted, boolean expandable){
        this.bidPrice = bidPrice;
        this.askPrice = askPrice;
        this.selected = selected;
        this.highlighted = highlighted;
        this.expandable = expandable;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isSelected() {
        return selected;
    }
}
