/*
 * Serializable category ID and language code; the class itself never assigns either field.
 */
package com.brimenia.priceguidechina.models.graphqlVariables;

import java.io.Serializable;

public class QuameTorRowCountVariables implements Serializable {

    private int categoryID;
    private  String languageCode;
}
