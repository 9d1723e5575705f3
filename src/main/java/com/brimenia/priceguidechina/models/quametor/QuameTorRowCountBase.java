package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorRowCountBase implements Serializable {

    /**
     * Same key as in QuameTorRoot. This class exposes no getter for it.
     */
    @SerializedName("quameTorReportRowCount")
    private QuameTorRowCount quameTorRowCount;
}
