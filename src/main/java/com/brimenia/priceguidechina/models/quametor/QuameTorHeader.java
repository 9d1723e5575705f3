/*
 * Recursive Gson model in which each header holds its own child headers, a list of header grade
 * numbers and its items. Each list is null when its key is absent.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuameTorHeader implements Serializable {

    /**
     * Children are of the same type, so the depth of the tree is whatever the JSON nests.
     */
    @SerializedName("childCategories")
    private List<QuameTorHeader> childCategories;

    @SerializedName("headerGrades")
    private List<Integer> headerGrades;

    @SerializedName("items")
    private List<QuameTorItem> items;


    public List<QuameTorHeader> getChildCategories() {
        return childCategories;
    }

    public List<Integer> getHeaderGrades() {
        return headerGrades;
    }

    public List<QuameTorItem> getItems() {
        return items;
    }
}
