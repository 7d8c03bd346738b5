/*
 * Storehouse entry whose code and isEnable are read-only while id, name and position can be set;
 * the three ints all read 0 until filled, so an isEnable of 0 may also mean never filled.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class StoreHouseBean {
    private String code;
    private int id;
    private int isEnable;
    private String name;
    private int position;

    public String getCode() {
        return code;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
