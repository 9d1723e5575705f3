/*
 * Outer envelope of the variety response. The top-level "data" object parses into
 * QuameTorReportVarietyDataModel, which in turn holds the report.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Price Guide Report For Variety Base Model
 */
public class QuameTorReportVarietyBaseModel implements Serializable {

    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    private QuameTorReportVarietyDataModel data;

    public QuameTorReportVarietyDataModel getData() {
        return data;
    }
}
