/*
 * Read-only value and label string pair, both null until populated.
 */
package com.example.admin.kotlindatabinding.bean;

public class TaxPayNatureBean {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
