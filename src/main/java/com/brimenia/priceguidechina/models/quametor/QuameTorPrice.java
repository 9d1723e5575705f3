/*
 * Integer prices parsed from JSON: current, last and movement. A missing key reads as 0, so a real
 * zero cannot be told apart from an absent value.
 */
package com.brimenia.priceguidechina.models.quametor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuameTorPrice implements Serializable {

    @SerializedName("currentPrice")
    private int currentPrice;
    @SerializedName("lastPrice")
    private int lastPrice;
    @SerializedName("movement")
    private int movement;

    public int getCurrentPrice() {
        return currentPrice;
    }

    public int getLastPrice() {
        return lastPrice;
    }

    public int getMovement() {
        return movement;
    }
}
