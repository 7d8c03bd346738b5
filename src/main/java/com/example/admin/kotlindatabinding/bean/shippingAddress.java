/*
 * Holds one delivery address with the receiver's name, phone and an int id; no field has a setter,
 * and id reads 0 when never filled.
 */
package com.example.admin.kotlindatabinding.bean;

public class shippingAddress {
    private String address;
    private String receiverName;
    private String receiverTel;

    public String getAddress() {
        return address;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    private int id;

    public int getId() {
        return id;
    }
}
