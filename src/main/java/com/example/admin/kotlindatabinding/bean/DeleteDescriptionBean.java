/*
 * Holds an int code, a boolean isData flag and a message. The flag is read through getIsData
 * rather than an is-prefixed getter.
 */
package com.example.admin.kotlindatabinding.bean;

public class DeleteDescriptionBean {
    private int code;
    private boolean isData;
    private String msg;

    public int getCode() {
        return code;
    }

    public boolean getIsData() {
        return isData;
    }

    public String getMsg() {
        return msg;
    }
}
