/*
 * Gson model whose only content is the "childCategories" array, read as a list of
 * ChildCategoryModel entries.
 */
package com.brimenia.priceguidechina.models.category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    @SerializedName("childCategories")
    private ArrayList<ChildCategoryModel> childCategories;

    public ArrayList<ChildCategoryModel> getChildCategories() {
        return childCategories;
    }
}
