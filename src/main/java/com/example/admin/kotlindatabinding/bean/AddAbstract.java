/*
 * Wraps one description string that is fixed once through the constructor.
 */
package com.example.admin.kotlindatabinding.bean;

public class AddAbstract {
    private String description;

    public AddAbstract(String description) {
        this.description =description;
    }
}
