/*
 * Serializable parameters keyed by base spec number, currency and language.
 */
package com.brimenia.priceguidechina.models.graphqlVariables;

import java.io.Serializable;

public class QuameTorVarietyReportVariables implements Serializable {
    private String baseSpecNo;
    private String tabType;
    private String currencyCode;
    private String languageCode;

    public QuameTorVarietyReportVariables(String baseSpecNo, String currencyCode, String languageCode) {
        this.baseSpecNo = baseSpecNo;
        // The tab type is always "All"; unlike the paged report variables, there is no page number
        // or page size.
        this.tabType = "All";
        this.currencyCode = currencyCode;
        this.languageCode = languageCode;
    }
}
