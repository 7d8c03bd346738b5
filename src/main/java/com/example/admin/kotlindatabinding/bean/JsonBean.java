/*
 * Pairs a description text with an int id, both fixed once in the constructor, and declares no
 * accessor for either.
 */
package com.example.admin.kotlindatabinding.bean;

public class JsonBean {
    private final String description;
    private final int descriptionId;

    public JsonBean(String description, int descriptionId) {
        this.description = description;
        this.descriptionId = descriptionId;
    }
}
