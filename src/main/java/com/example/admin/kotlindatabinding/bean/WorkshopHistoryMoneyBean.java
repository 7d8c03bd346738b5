/*
 * Holds an int status code and a string payload, exposed only through getters.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkshopHistoryMoneyBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
