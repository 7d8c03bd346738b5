/*
 * Mutable holder of code and name strings plus int id and isEnable values; the ints read 0 until
 * set, and setIsEnable accepts any int because no setter checks its argument.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class AddStoreHouseBean {
    private String code;
    private int id;
    private int isEnable;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
