package com.example.admin.kotlindatabinding.bean;

public class TemplateTypeBean {
    private String templateTypeId;
    private String templateTypeName;

    public String getTemplateTypeId() {
        return templateTypeId;
    }

    public String getTemplateTypeName() {
        return templateTypeName;
    }
}
