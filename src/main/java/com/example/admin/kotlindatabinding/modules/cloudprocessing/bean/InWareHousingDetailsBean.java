/*
 * Holds read-only number, space, title and unit price values, all strings, so quantity and price
 * need parsing before arithmetic.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class InWareHousingDetailsBean {
    private String number;
    private String space;
    private String title;
    private String unitPrice;

    public String getNumber() {
        return number;
    }

    public String getSpace() {
        return space;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
