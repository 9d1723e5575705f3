/*
 * Gson model for one category node: id, name, parent id, year range and its own nested
 * childCategories, so a whole category tree deserializes from a single JSON object. The country
 * code, untranslated name and max-expand flag are read from JSON but have no getters here.
 */
package com.brimenia.priceguidechina.models.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChildCategoryModel implements Serializable {

    /**
     * The type refers to itself, so Gson fills children recursively as deep as the JSON nests.
     * This list is null when the key is absent.
     */
    @SerializedName("childCategories")
    private ArrayList<ChildCategoryModel> childCategories;
    @SerializedName("categoryID")
    private int categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("parentCategoryID")
    private int parentCategoryId;
    @SerializedName("countryCodeID")
    private int categoryCountryCode;
    @SerializedName("unTranslatedCategoryName")
    private String unTranslatedCategoryName;
    /**
     * Set in the JSON when a category has children that the response did not expand.
     */
    @SerializedName("reachMaxExpandLevelButChildCategoryExists")
    private boolean reachMaxExpandLevelButChildCategoryExists;
    @SerializedName("startYear")
    private int startYear;
    @SerializedName("endYear")
    private int endYear;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    /**
     * startYear and endYear keep Java's default of 0 when the JSON omits them.
     */
    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    public ArrayList<ChildCategoryModel> getChildCategories() {
        return childCategories;
    }
}
