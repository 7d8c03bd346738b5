/*
 * Holds a single name string that is exposed only through a getter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class CustomerGradeBean {
    private String name;

    public String getName() {
        return name;
    }
}
