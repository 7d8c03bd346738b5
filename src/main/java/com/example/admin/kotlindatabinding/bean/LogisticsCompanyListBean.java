/*
 * Holds one logistics company as four read-only strings: code, id, name and contact phone. Unset
 * fields read as null.
 */
package com.example.admin.kotlindatabinding.bean;

public class LogisticsCompanyListBean {
    private String companyCode;
    private String companyId;
    private String companyName;
    private String contactPhone;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
