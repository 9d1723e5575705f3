/*
 * Middle layer of the variety response. It unwraps the "quameTorReportForVarietyCoins" key into a
 * QuameTorReportVariety, and is null if that key is missing.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorReportVarietyDataModel implements Serializable {

    @SerializedName("quameTorReportForVarietyCoins")
    private QuameTorReportVariety quameTorReport;

    public QuameTorReportVariety getQuameTorReport() {
        return quameTorReport;
    }
}
