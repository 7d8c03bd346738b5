/*
 * Mutable cart line with company, id, name, number and price, each text with a getter and setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class ShoppingCartDialogBean {
    private String company;
    private String id;
    private String name;
    /**
     * Text, so changing the value arithmetically means parsing it, computing, and writing it back
     * with setNumber; a null or non-numeric value fails the parse.
     */
    private String number;
    private String price;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
