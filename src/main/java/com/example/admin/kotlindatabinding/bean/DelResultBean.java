/*
 * Pairs a message string with an int code, both read-only and defaulting to null and 0.
 */
package com.example.admin.kotlindatabinding.bean;

public class DelResultBean {

    private String msg;

    public String getMsg() {
        return msg;
    }


    private int code;


    public int getCode() {

        return code;

    }

}
