package com.telvalia.filtertab;

import java.util.List;

/**
 * One tab of a FilterTabView: its title, the popup type that opens on a tap, and the items that
 * popup offers.
 */
public class FilterInfoBean {
    private String tabName;
    private int popupType;
    private List filterData;

    public FilterInfoBean(String tabName, int popupType, List filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List getFilterData() {
        return filterData;
    }
}
