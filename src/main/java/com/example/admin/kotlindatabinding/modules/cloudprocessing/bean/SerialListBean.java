/*
 * Carries one serial number with its state, an id, and a check-store id and name beside a
 * sys-store name. It implements Serializable so it can be written through Java serialization; all
 * its fields are Strings or ints.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;

public class SerialListBean implements Serializable {
    private String serial;
    /**
     * state is a plain int with no values defined here, so an unset state reads as 0.
     */
    private int state;
    private int checkStoreId;
    private String checkStore;
    private int id;
    private String sysStore;

    public String getSysStore() {
        return sysStore;
    }

    public void setSysStore(String sysStore) {
        this.sysStore = sysStore;
    }

    public String getCheckStore() {
        return checkStore;
    }

    public void setCheckStore(String checkStore) {
        this.checkStore = checkStore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCheckStoreId() {
        return checkStoreId;
    }

    public void setCheckStoreId(int checkStoreId) {
        this.checkStoreId = checkStoreId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
