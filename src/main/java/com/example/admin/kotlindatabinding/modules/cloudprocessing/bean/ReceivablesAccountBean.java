/*
 * Mutable record of an account with its name, id and money, all stored as text; money must be
 * parsed before any arithmetic, and null is returned for any field never set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class ReceivablesAccountBean {
    private String accountName;
    private String id;
    private String money;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
