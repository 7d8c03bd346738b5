package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

/**
 * What a list row and a grid cell share: the name they show.
 */
public class Resources {
    private String name;

    public String getName() {
        return name;
    }
}
