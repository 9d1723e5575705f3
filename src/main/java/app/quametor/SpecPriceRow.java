/*
 * A column header model that keeps its grade name and answers isExpandable from expandable2, not
 * from the inherited flag.
 */
package app.quametor;

public class SpecPriceRow extends QuameTorPair {

    public boolean expandable2;
    public String specName;

    public SpecPriceRow(String specName, boolean expandable){
        super(specName);
        this.specName = specName;
        this.expandable2 = expandable;
    }


    @Override
    public boolean isExpandable() {
        return expandable2;
    }

}
