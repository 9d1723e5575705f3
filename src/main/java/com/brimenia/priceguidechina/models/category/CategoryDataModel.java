/*
 * Gson root for a category response, holding the JSON "data" object as a CategoryRootModel.
 */
package com.brimenia.priceguidechina.models.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDataModel implements Serializable {

    @SerializedName("data")
    private CategoryRootModel data;

    public CategoryRootModel getData() {
        return data;
    }
}
