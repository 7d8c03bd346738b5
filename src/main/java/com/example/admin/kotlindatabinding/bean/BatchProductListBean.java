/*
 * Holds a single batch code string, with a getter and no setter.
 */
package com.example.admin.kotlindatabinding.bean;

public class BatchProductListBean {
    private String batchCode;

    public String getBatchCode() {
        return batchCode;
    }
}
