/*
 * Holds one name; getName returns null unless the field is filled in from outside.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class DepartmentBean {
    private String name;

    public String getName() {
        return name;
    }
}
