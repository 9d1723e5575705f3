/*
 * Gson model for the variety report body: a list of grade numbers and a flat list of items, each
 * null if its key is absent.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Same grades-and-items shape as QuameTorHeader, but without child categories.
 */
public class QuameTorReportVariety implements Serializable {

    @SerializedName("headerGrades")
    private List<Integer> headerGrades;

    /**
     * These are the same QuameTorItem objects used in the category report, so their prices parse
     * the same way.
     */
    @SerializedName("items")
    private List<QuameTorItem> items;

    public List<Integer> getHeaderGrades() {
        return headerGrades;
    }

    public List<QuameTorItem> getItems() {
        return items;
    }
}
