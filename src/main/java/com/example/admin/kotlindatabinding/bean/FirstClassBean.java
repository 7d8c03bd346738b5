/*
 * Holds a subject code and a subject name, both read-only strings.
 */
package com.example.admin.kotlindatabinding.bean;

public class FirstClassBean {
    private String subCode;
    private String subName;

    public String getSubCode() {
        return subCode;
    }

    public String getSubName() {
        return subName;
    }
}
