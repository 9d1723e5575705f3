/*
 * Gson model of one item: description, spec number, short suffix, variety count, two flags and a
 * per-grade price list. Each field maps one JSON key, and an absent key leaves the field null, 0
 * or false.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuameTorItem implements Serializable {

    /**
     * The JSON key spells CoinFact with a capital F, unlike the field and getter names; the
     * annotation keeps the two linked.
     */
    @SerializedName("isCoinFactAvailable")
    private boolean isCoinfactsAvailable;
    @SerializedName("isType")
    private boolean isType;
    @SerializedName("description")
    private String pgDescription;
    /**
     * Each element pairs a grade with its G and PG prices; the list order follows the JSON array.
     */
    @SerializedName("prices")
    private List<QuameTorGrade> prices;
    @SerializedName("specNo")
    private String specNo;
    @SerializedName("suffixShort")
    private String suffix;
    @SerializedName("varietyCount")
    private int varietyCount;

    public String getDescription() {
        return pgDescription;
    }

    public List<QuameTorGrade> getPrices() {
        return prices;
    }

    public String getSpecNo() {
        return specNo;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getVarietyCount() {
        return varietyCount;
    }

    public boolean isCoinfactsAvailable() {
        return isCoinfactsAvailable;
    }

    public boolean isType() {
        return isType;
    }
}
