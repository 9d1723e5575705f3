/*
 * Gson wrapper that holds the report's top-level headers under "items"; each header can nest
 * further headers.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuameTorReport implements Serializable {

    @SerializedName("items")
    private List<QuameTorHeader> items;

    public List<QuameTorHeader> getItems() {
        return items;
    }
}
