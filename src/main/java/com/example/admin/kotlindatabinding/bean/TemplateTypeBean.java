/*
 * Read-only template type id and name; the id reads 0 when unset.
 */
package com.example.admin.kotlindatabinding.bean;

public class TemplateTypeBean {
    private int templateTypeId;
    private String templateTypeName;

    public int getTemplateTypeId() {
        return templateTypeId;
    }

    public String getTemplateTypeName() {
        return templateTypeName;
    }
}
