/*
 * Holds the same getter-only number, state, storehouse name and id as MultiPersonInventoryBean,
 * plus an int type; the two classes are unrelated types, so one can't be cast to the other.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class MulitNventRecordChildEntry {
    private String no;
    private int state;
    private String storeHouseName;
    private int id;
    private int type;

    public String getNo() {
        return no;
    }

    public int getState() {
        return state;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
