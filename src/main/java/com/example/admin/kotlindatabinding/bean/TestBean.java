/*
 * Six strings; code and name have setters, while filterData, popupType, tabName and title are
 * read-only and null until populated.
 */
package com.example.admin.kotlindatabinding.bean;

public class TestBean {
    private String code;
    /**
     * filterData is kept as raw text; nothing here parses it.
     */
    private String filterData;
    private String name;
    private String popupType;
    private String tabName;
    private String title;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFilterData() {
        return filterData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTitle() {
        return title;
    }
}
