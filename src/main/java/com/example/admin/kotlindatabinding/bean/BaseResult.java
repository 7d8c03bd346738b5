/*
 * Pairs an int code with a message; both are read-only and default to 0 and null.
 */
package com.example.admin.kotlindatabinding.bean;

public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
