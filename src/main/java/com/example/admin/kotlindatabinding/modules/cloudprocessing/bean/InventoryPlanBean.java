/*
 * Carries a plan's id and name as Strings exposed only through getters; being Serializable,
 * instances can pass through Java object serialization.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;
public class InventoryPlanBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
