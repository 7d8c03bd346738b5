/*
 * Read-only id and name. With no setters, both stay null until the fields are written directly.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SupplierTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
