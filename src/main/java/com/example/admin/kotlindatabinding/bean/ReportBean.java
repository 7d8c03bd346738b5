/*
 * Read-only pair of attachment address and attachment id strings, both null until populated.
 */
package com.example.admin.kotlindatabinding.bean;

public class ReportBean {
    private String attAddr;
    private String attachId;

    public String getAttAddr() {
        return attAddr;
    }

    public String getAttachId() {
        return attachId;
    }
}
