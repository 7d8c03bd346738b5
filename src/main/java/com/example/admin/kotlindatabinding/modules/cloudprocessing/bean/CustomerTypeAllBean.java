/*
 * Read-only holder of one name string; nothing in this class ever assigns it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class CustomerTypeAllBean {
    private String name;

    public String getName() {
        return name;
    }
}
