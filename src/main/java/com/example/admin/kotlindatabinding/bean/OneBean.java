package com.example.admin.kotlindatabinding.bean;

public class OneBean {
    private String addSubItem;
    private String content;
    private boolean expanded;

    public String getAddSubItem() {
        return addSubItem;
    }

    public String getContent() {
        return content;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
