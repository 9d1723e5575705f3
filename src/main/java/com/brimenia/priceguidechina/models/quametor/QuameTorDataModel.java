package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorDataModel implements Serializable {

    /**
     * Maps the top-level "data" JSON object onto QuameTorRoot. It is null when that key is
     * absent.
     */
    @SerializedName("data")
    private QuameTorRoot quameTorRoot;

    public QuameTorRoot getQuameTorRoot() {
        return quameTorRoot;
    }
}
