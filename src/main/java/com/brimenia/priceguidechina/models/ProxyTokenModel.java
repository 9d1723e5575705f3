/*
 * Gson-mapped holder for the value of a JSON "Token" field, read through getToken.
 */
package com.brimenia.priceguidechina.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProxyTokenModel implements Serializable {

    @SerializedName("Token")
    private String token;

    public String getToken() {
        return token;
    }
}
