/*
 * Row-count result for one category, holding an ID, a description and a list of items that each
 * carry a prefix. Only the item list has a getter.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class QuameTorRowCount implements Serializable {

    @SerializedName("categoryID")
    private int categoryId;
    @SerializedName("description")
    private String description;
    @SerializedName("items")
    private ArrayList<QuameTorRowCountItem> items;

    public ArrayList<QuameTorRowCountItem> getItems() {
        return items;
    }
}
