/*
 * Serializable bundle of report parameters. Callers supply the category ID, prefix, currency and
 * language, while the constructor fixes the remaining three fields.
 */
package com.brimenia.priceguidechina.models.graphqlVariables;

import java.io.Serializable;

public class QuameTorReportVariables implements Serializable {
    private int categoryID;
    private String prefix;
    private String tabType;
    private int pageNo;
    private int pageSize;
    private String currencyCode;
    private String languageCode;

    public QuameTorReportVariables(int categoryID, String prefix, String currencyCode, String languageCode) {
        this.categoryID = categoryID;
        this.prefix = prefix;
        // The fixed values are tab "All", page 1 (counting from one), and a page size of 10000
        // rows per request.
        this.tabType = "All";
        this.pageNo = 1;
        this.pageSize = 10000;
        this.currencyCode = currencyCode;
        this.languageCode = languageCode;
    }
}
