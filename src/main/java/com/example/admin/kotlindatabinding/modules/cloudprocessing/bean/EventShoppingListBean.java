/*
 * Wraps a single total as a string, set by the only constructor and replaceable through the
 * setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

/**
 * 事件上报购物车
 */
public class EventShoppingListBean {
    private String TotalNumber;

    public EventShoppingListBean(String totalNumber) {
        TotalNumber = totalNumber;
    }

    public String getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        TotalNumber = totalNumber;
    }
}
