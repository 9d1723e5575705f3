package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorChildCategory implements Serializable {

    /**
     * This uses the same JSON key as the report in QuameTorRoot, so both map onto a
     * QuameTorReport.
     */
    @SerializedName("quameTorReportByPage")
    private QuameTorReport report;
}
