/*
 * Records one product batch's month-end production figures as String fields with getters and
 * setters only. The figures cover quantities, consumption, degree, feed and category. No counts
 * are checked or combined here, so each field may hold any text or null.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkshopRecordBean {

    //	月结期间
    private String accountingPeriod;
    //产品类别
    private String productCategory;
    //车间产品批号
    private String productBatchCode;
    //完工数量
    private String finishedNumber;
    //消耗包材总数量
    private String productNumber;

    // 水升
    private String productGs;
    //气立方
    private String productTs;
    //产品度
    private String productDegree;
    //产品饲料
    private String productFeed;
    //报废数量
    private String scrapNumber;
    /**
     * productGzfpbz has no comment of its own. Like the other fields it is plain text with a
     * matching getter and setter.
     */
    private String productGzfpbz;
    //车间产品明细id
    private String productId;

    /**
     * productId is a String, as in WarehousePostBean, so an equality match between the two must
     * use equals.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductBatchCode() {
        return productBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        this.productBatchCode = productBatchCode;
    }

    /**
     * finishedNumber and scrapNumber are independent strings; nothing here derives one from the
     * other or relates them.
     */
    public String getFinishedNumber() {
        return finishedNumber;
    }

    public void setFinishedNumber(String finishedNumber) {
        this.finishedNumber = finishedNumber;
    }

    /**
     * Holds the package-material quantity as text; no unit or numeric form is kept alongside it.
     */
    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductDegree() {
        return productDegree;
    }

    public void setProductDegree(String productDegree) {
        this.productDegree = productDegree;
    }

    public String getProductFeed() {
        return productFeed;
    }

    public void setProductFeed(String productFeed) {
        this.productFeed = productFeed;
    }

    public String getScrapNumber() {
        return scrapNumber;
    }

    public void setScrapNumber(String scrapNumber) {
        this.scrapNumber = scrapNumber;
    }

    public String getProductGzfpbz() {
        return productGzfpbz;
    }

    public void setProductGzfpbz(String productGzfpbz) {
        this.productGzfpbz = productGzfpbz;
    }

    /**
     * Returns the raw text stored for productGs. The bean records no unit, so callers must already
     * know what the number means.
     */
    public String getProductGs() {
        return productGs;
    }

    public void setProductGs(String productGs) {
        this.productGs = productGs;
    }

    public String getProductTs() {
        return productTs;
    }

    public void setProductTs(String productTs) {
        this.productTs = productTs;
    }
}
