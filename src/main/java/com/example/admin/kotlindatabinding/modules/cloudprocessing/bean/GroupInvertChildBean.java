/*
 * Describes one goods line: an int amount plus barcode, code, goods id, goods name and storehouse
 * id, all strings. It implements Serializable and declares no serialVersionUID.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;
public class GroupInvertChildBean implements Serializable {
    /**
     * The only field with a setter, so amount is the only value that can be changed from outside
     * the class.
     */
    private int amount;
    private String barcode;
    private String code;
    private String goodsId;
    private String goodsName;
    private String storeHouseId;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCode() {
        return code;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStoreHouseId() {
        return storeHouseId;
    }
}
