/*
 * Gson model pairing one grade number with its set of prices. If the "grade" key is missing the
 * grade reads as 0, and if "prices" is missing the prices are null.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorGrade implements Serializable {

    @SerializedName("grade")
    private int pgGrade;

    @SerializedName("prices")
    private QuameTorGradePrice prices;

    public int getGrade() {
        return pgGrade;
    }

    public QuameTorGradePrice getPrices() {
        return prices;
    }
}
