/*
 * Read-only product id, name, batch code and amount strings, plus productZjscrygz, all null until
 * populated.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkshopBean {
    /**
     * amount is a String, so numeric use needs parsing first.
     */
    private String amount;
    private String batchCode;
    private String productId;
    private String productName;
    private String productZjscrygz;

    public String getAmount() {
        return amount;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductZjscrygz() {
        return productZjscrygz;
    }
}
