package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class MenuChildEntry {
    private String applogo;
    private String appname;
    private String menuChildPosition;
    private String menuGroupPosition;
    private boolean select;

    public String getApplogo() {
        return applogo;
    }

    public String getAppname() {
        return appname;
    }

    public String getMenuChildPosition() {
        return menuChildPosition;
    }

    public String getMenuGroupPosition() {
        return menuGroupPosition;
    }

    public boolean isSelect() {
        return select;
    }
}
