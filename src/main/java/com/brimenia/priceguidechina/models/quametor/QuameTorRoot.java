/*
 * Contents of the "data" object for the category report. The paged report and its row count are
 * parsed side by side, and either one may be null on its own.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorRoot implements Serializable {

    @SerializedName("quameTorReportByPage")
    private QuameTorReport report;

    @SerializedName("quameTorReportRowCount")
    private QuameTorRowCount quameTorRowCount;

    public QuameTorRowCount getQuameTorRowCount() {
        return quameTorRowCount;
    }

    public QuameTorReport getReport() {
        return report;
    }
}
