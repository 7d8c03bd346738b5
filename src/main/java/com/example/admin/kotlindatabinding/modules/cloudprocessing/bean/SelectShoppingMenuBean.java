package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SelectShoppingMenuBean {
    private String isSelect;
    private boolean select;
    private String title;

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public String getTitle() {
        return title;
    }
}
