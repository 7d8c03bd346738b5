package com.telvalia.filtertab.base;

import com.telvalia.filtertab.bean.PriceBean;

import java.io.Serializable;

/**
 * An item the filter popups can list. selecteStatus 1 marks the chosen item, 0 the others.
 */
public abstract class BaseFilterBean implements Serializable {

    public abstract String getItemName();

    public abstract int getId();

    public abstract int getItemPosition();

    public abstract void setSelecteStatus(int selecteStatus);

    public abstract int getSelecteStatus();

    public abstract void setPrice(PriceBean priceBean);

    public abstract String getCondition();

    public abstract void setCondition(String condition);
}
