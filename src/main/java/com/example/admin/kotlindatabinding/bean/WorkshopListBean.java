/*
 * Same shape as WorkshopDataBean: an id and a name string, readable only through getters.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkshopListBean {
    private String msId;
    private String msName;

    public String getMsId() {
        return msId;
    }

    public String getMsName() {
        return msName;
    }
}
