/*
 * Mutable pair of a name and a parent id, both strings; the setters store values unchecked, and
 * each field reads null until set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class AddCommonEntry {
    private String name;
    private String parentId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
