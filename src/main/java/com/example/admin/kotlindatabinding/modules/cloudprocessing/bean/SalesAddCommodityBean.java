package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SalesAddCommodityBean {
    private String name;
    private String norms;
    private String position;
    private String stock;
    private String unitPrice;

    public String getName() {
        return name;
    }

    public String getNorms() {
        return norms;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStock() {
        return stock;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
