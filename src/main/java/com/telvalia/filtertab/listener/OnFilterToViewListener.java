package com.telvalia.filtertab.listener;

import com.telvalia.filtertab.FilterResultBean;

import java.util.List;

/**
 * A popup hands its result back to the tab view through this.
 */
public interface OnFilterToViewListener {
    void onFilterToView(FilterResultBean resultBean);

    void onFilterListToView(List<FilterResultBean> resultBeans);
}
