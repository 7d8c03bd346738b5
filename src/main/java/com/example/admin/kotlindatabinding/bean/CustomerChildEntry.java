/*
 * Holds a customer's name, phone and id as read-only strings. customerId is declared after the
 * first two getters but works like the other fields.
 */
package com.example.admin.kotlindatabinding.bean;

public class CustomerChildEntry {
    private String customerName;
    private String tel;

    public String getCustomerName() {
        return customerName;
    }

    public String getTel() {
        return tel;
    }

    private String customerId;

    public String getCustomerId() {
        return customerId;
    }
}
