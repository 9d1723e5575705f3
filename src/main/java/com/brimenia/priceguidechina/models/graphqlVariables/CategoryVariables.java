/*
 * Serializable holder of one language code, set only by the constructor and exposed by no getter.
 */
package com.brimenia.priceguidechina.models.graphqlVariables;

import java.io.Serializable;

public class CategoryVariables implements Serializable {

    private String languageCode;

    public CategoryVariables(String languageCode) {
        this.languageCode = languageCode;
    }
}
