/*
 * Holds read-only name and value strings; neither has a setter, so both read null unless set
 * inside the class.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class DialogUnitPriceBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
