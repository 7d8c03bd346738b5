/*
 * Holds two read-only text values, check and ids, with the same shape as SaveEimOtherOutStoreBean.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SaveOtherInStoreBean {
    private String check;
    private String ids;

    public String getCheck() {
        return check;
    }

    public String getIds() {
        return ids;
    }
}
