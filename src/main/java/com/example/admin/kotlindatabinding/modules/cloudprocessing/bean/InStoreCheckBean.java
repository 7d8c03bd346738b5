/*
 * Holds two mutable strings, check and ids, with no parsing or validation of either.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class InStoreCheckBean {
    private String check;
    private String ids;

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
