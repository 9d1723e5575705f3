/*
 * Gson wrapper mapping the JSON "categoryByID" object to a CategoryModel.
 */
package com.brimenia.priceguidechina.models.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryRootModel implements Serializable {

    @SerializedName("categoryByID")
    private CategoryModel category;

    public CategoryModel getCategory() {
        return category;
    }
}
