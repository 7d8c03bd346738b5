/*
 * Mutable holder that a filter popup fills and FilterTabView passes unchanged to the screen's
 * OnSelectResultListener, alone or in a list. Every field keeps its Java default until a setter
 * runs: zero for the numbers, null for name and priceBean.
 */
package com.telvalia.filtertab;

import com.telvalia.filtertab.bean.PriceBean;

/**
 * What a popup reports: the tab it belongs to (popupIndex), its popup type, and the chosen item.
 */
public class FilterResultBean {
    private int popupIndex;
    private int popupType;
    private int itemId;
    /**
     * When this is null, FilterTabView leaves the open tab's title unchanged.
     */
    private String name;
    private int position;
    private PriceBean priceBean;

    public int getPopupIndex() {
        return popupIndex;
    }

    public void setPopupIndex(int popupIndex) {
        this.popupIndex = popupIndex;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PriceBean getPriceBean() {
        return priceBean;
    }

    public void setPriceBean(PriceBean priceBean) {
        this.priceBean = priceBean;
    }
}
