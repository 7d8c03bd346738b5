/*
 * Holds a shipping address as four read-only strings: contact phone, detailed address, area text
 * and address id. None has a default, so unset ones read as null.
 */
package com.example.admin.kotlindatabinding.bean;

public class BusinessAddressBean {
    private String contactPhone;
    private String detailedAddress;
    private String localtionArea;
    private String shippingAddressId;

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLocaltionArea() {
        return localtionArea;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }
}
