/* Stand-in for the Baidu location SDK (not served): the address of a location fix. */
package com.baidu.location;

public class Address {
    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final String town;

    public Address(String address, String province, String city, String district, String town) {
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
    }
}
