/*
 * Describes a commodity with name, norms, stock and unit price as read-only text; only position
 * has a setter, and it reads 0 until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SalesAddCommodityBean {
    private String name;
    private String norms;
    private int position;
    private String stock;
    private String unitPrice;

    public String getName() {
        return name;
    }

    public String getNorms() {
        return norms;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStock() {
        return stock;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
