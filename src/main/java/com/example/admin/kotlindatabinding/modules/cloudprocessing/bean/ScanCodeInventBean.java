/*
 * Mutable record of a scanned item: bar code, company, id, number, shop number, space, stock,
 * title and unit price, every one stored as text with a plain getter and setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class ScanCodeInventBean {
    private String barCode;
    private String company;
    private String id;
    /**
     * Text, so a count held here must be parsed before arithmetic, and a null or non-numeric value
     * must be handled by the caller.
     */
    private String number;
    private String shopNo;
    private String space;
    private String stock;
    private String title;
    /**
     * Stored as text like stock and number, so any price calculation parses it first.
     */
    private String unitPrice;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
