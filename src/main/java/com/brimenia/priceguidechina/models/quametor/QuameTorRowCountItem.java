/*
 * One row-count entry that carries only a prefix string, read from the "prefix" JSON key.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorRowCountItem implements Serializable {

    @SerializedName("prefix")
    private String  prefix;

    public String getPrefix() {
        return prefix;
    }

}
