/*
 * Immutable id and name pair: the constructor sets both once, and they are only read afterwards.
 * Null is accepted for either.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class WarehouseBean {
    private String id;
    private String name;

    public WarehouseBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
