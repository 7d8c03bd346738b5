/*
 * Implements a filter-tab item for the BaseFilterBean contract, storing an id, a name, a selection
 * status and a list position given to the constructor, plus a condition string set later.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.bean.PriceBean;

/**
 * 筛选栏的一项：id、名称、选中状态(1 选中)和它在列表中的位置
 */
public class MultipleBean extends BaseFilterBean {

    private int id;
    private String name;
    private int selecteStatus;
    private int itemPosition;
    /**
     * Null until setCondition is called, since the constructor does not set it.
     */
    private String condition;

    public MultipleBean(int id, String name, int selecteStatus, int itemPosition) {
        this.id = id;
        this.name = name;
        this.selecteStatus = selecteStatus;
        this.itemPosition = itemPosition;
    }

    /**
     * getSelected/setSelected and getSelecteStatus/setSelecteStatus read and write the same
     * selecteStatus field, so a change made through either pair is seen by the other.
     */
    public int getSelected() {
        return selecteStatus;
    }

    public void setSelected(int selected) {
        this.selecteStatus = selected;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getItemPosition() {
        return itemPosition;
    }

    @Override
    public void setSelecteStatus(int selecteStatus) {
        this.selecteStatus = selecteStatus;
    }

    @Override
    public int getSelecteStatus() {
        return selecteStatus;
    }

    /**
     * Keeps nothing: the price bean passed in is not stored, and no getter returns it.
     */
    @Override
    public void setPrice(PriceBean priceBean) {

    }

    @Override
    public String getCondition() {
        return condition;
    }

    @Override
    public void setCondition(String condition) {
        this.condition = condition;
    }
}
