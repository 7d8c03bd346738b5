/*
 * Adapts a filter-bar item to BaseFilterBean by mapping the base methods onto its own fields.
 * getItemName reads name, getId reads tid, getItemPosition reads position, and both get and set of
 * selecte status use selected. For example, new FilterCustomerBean(5, "A", 1, 2) returns 5 from
 * getId, 2 from getItemPosition and 1 from getSelecteStatus. The condition string is stored and
 * returned unchanged.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import com.telvalia.filtertab.base.BaseFilterBean;
import com.telvalia.filtertab.bean.PriceBean;

/**
 * 筛选栏的一项：tid、名称、选中状态(1 选中)和它在列表中的位置
 */
public class FilterCustomerBean extends BaseFilterBean {

    private int tid;
    private String name;
    private int selected;
    private int position;
    /**
     * isSelected is separate from selected: setIsSelected does not change getSelecteStatus, and
     * setSelecteStatus does not change getIsSelected.
     */
    private int isSelected;
    private String condition;

    /**
     * Leaves tid, selected and position at 0 and name and condition null until the setters are
     * called.
     */
    public FilterCustomerBean() {
    }

    public FilterCustomerBean(int tid, String name, int selected, int position) {
        this.tid = tid;
        this.name = name;
        this.selected = selected;
        this.position = position;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public int getId() {
        return tid;
    }

    @Override
    public int getItemPosition() {
        return position;
    }

    /**
     * Writes the same field as setSelected, so calling either setter gives the same result from
     * getSelected and getSelecteStatus.
     */
    @Override
    public void setSelecteStatus(int selecteStatus) {
        this.selected = selecteStatus;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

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
