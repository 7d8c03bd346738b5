package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class MultipleBean {
    private int selected;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
