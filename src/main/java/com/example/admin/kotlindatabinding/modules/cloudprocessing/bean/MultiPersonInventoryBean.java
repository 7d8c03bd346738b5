/*
 * Summary of one record, exposed only through getters: a String number and storehouse name plus an
 * int state and an int id, both ints reading 0 when unset.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class MultiPersonInventoryBean {
    private String no;
    private int state;
    private String storeHouseName;
    private int id;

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
}
