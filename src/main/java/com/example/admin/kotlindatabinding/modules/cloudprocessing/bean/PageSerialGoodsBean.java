/*
 * Serializable goods record: barcode, code and spec have getters only, while enterName, id,
 * mainHouseId, name and status have setters, so a caller can adjust those before passing the
 * object on through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;
public class PageSerialGoodsBean implements Serializable {
    private String barcode;
    private String code;
    private String enterName;
    /**
     * id, mainHouseId and status are ints and read 0 until assigned, so 0 can't be told apart from
     * an unset value.
     */
    private int id;
    private int mainHouseId;
    private String name;
    private String spec;
    private int status;

    public String getBarcode() {
        return barcode;
    }

    public String getCode() {
        return code;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMainHouseId() {
        return mainHouseId;
    }

    public void setMainHouseId(int mainHouseId) {
        this.mainHouseId = mainHouseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
