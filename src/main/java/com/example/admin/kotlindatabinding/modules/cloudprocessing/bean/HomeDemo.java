/*
 * Holds read-only icon and name strings for one entry; neither has a setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class HomeDemo {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
