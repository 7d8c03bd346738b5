/*
 * Mutable list row with company and name as text and number as an int that reads 0 until set, so a
 * caller can change it with setNumber without parsing.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class ShoppingListBean {
    private String company;
    private String name;
    private int number;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
