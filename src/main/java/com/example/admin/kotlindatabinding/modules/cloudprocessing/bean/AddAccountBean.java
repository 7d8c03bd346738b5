/*
 * Mutable holder of an account's balance date, code, id and name, all strings with one getter and
 * one setter each; the setters store values as given, so no date format or id range is checked.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class AddAccountBean {
    private String balanceDate;
    private String code;
    private String id;
    private String name;

    public String getBalanceDate() {
        return balanceDate;
    }

    public void setBalanceDate(String balanceDate) {
        this.balanceDate = balanceDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
