/*
 * Menu entry built with an id, title and selected flag in one constructor call; afterwards only
 * the flag can change, through setSelect, while the title stays fixed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SelectShoppingMenuBean {
    private String id;
    private String title;
    private boolean select;

    public SelectShoppingMenuBean(String id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
