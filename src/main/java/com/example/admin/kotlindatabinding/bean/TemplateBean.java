package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class TemplateBean {
    private List<Object> templateEntry;
    private String templateId;
    private String templateName;

    public List<Object> getTemplateEntry() {
        return templateEntry;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }
}
