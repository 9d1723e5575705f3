/*
 * Holds the two prices for one grade, read from the JSON keys "G" and "PG". Either getter returns
 * null when its key is absent.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorGradePrice implements Serializable {

    @SerializedName("G")
    private QuameTorPrice gradePrice;
    @SerializedName("PG")
    private QuameTorPrice plusGradePrice;

    public QuameTorPrice getGradePrice() {
        return gradePrice;
    }

    public QuameTorPrice getPlusGradePrice() {
        return plusGradePrice;
    }
}
