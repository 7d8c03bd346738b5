/*
 * Pairs a material id with its name, both read-only strings.
 */
package com.example.admin.kotlindatabinding.bean;

public class MaterialBean {
    private String stuffId;
    private String stuffName;

    public String getStuffId() {
        return stuffId;
    }

    public String getStuffName() {
        return stuffName;
    }
}
