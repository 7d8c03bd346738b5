/*
 * Holds one goods line as plain fields, each with a getter and setter pair that does no validation
 * or conversion; the count is an int while stock and unit price are Strings.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class InvertSelectShoppingBean {
    private String barCode;
    private String id;
    private String no;
    /**
     * Reads 0 until setNumber is called; stock is a String, so comparing number against it needs
     * parsing first, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private int number;
    private String specs;
    private String stock;
    private String title;
    private String unitPrice;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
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
