/*
 * Read-only name and int id; an id never filled reads as 0.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SalePopleBean {
    private String name;

    public String getName() {
        return name;
    }

    private int id;

    public int getId() {
        return id;
    }
}
