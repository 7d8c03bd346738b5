/*
 * Holds a single mutable name String, null until setName is called.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class PostAddCustomerType {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
