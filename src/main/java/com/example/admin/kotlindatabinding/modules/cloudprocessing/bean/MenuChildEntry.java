/*
 * Describes one child menu item by logo and name text, its group and child positions and a
 * selection flag, all exposed only through getters; unassigned positions read 0 and the flag reads
 * false.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class MenuChildEntry {
    private String applogo;
    private String appname;
    private int menuChildPosition;
    private int menuGroupPosition;
    private boolean select;

    public String getApplogo() {
        return applogo;
    }

    public String getAppname() {
        return appname;
    }

    public int getMenuChildPosition() {
        return menuChildPosition;
    }

    public int getMenuGroupPosition() {
        return menuGroupPosition;
    }

    public boolean isSelect() {
        return select;
    }
}
