/*
 * Generic response envelope: an int code, a message string and a payload of type T, all read-only.
 */
package com.example.admin.kotlindatabinding.common.base;

/**
 * 返回结果 {code, msg, data}
 */
public class CustomResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
