/*
 * Describes one goods line on a page: id, name, spec and unit name, plus an editable quantity,
 * unit price, discount and storehouse id. It implements Serializable, so instances can be written
 * to and read from Java object streams.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it for previously serialized data.
 */
public class GoodsPageBean implements Serializable {
    private String id;
    private String name;
    private String spec;
    private String unitName;
    /**
     * Quantity, price and discount are strings, so totals need parsing first, and null or
     * non-numeric text is not handled here.
     */
    private String number;
    private String unitPrice;
    private String discount;
    /**
     * An int, so an unset storehouse reads as 0.
     */
    private int storeHouseId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getStoreHouseId() {
        return storeHouseId;
    }

    public void setStoreHouseId(int storeHouseId) {
        this.storeHouseId = storeHouseId;
    }
}
