package com.telvalia.filtertab.listener;

import com.telvalia.filtertab.FilterResultBean;

import java.util.List;

/**
 * Told by FilterTabView what the user chose: one item from a single-choice popup, or the list
 * from a multiple-choice one.
 */
public interface OnSelectResultListener {
    void onSelectResult(FilterResultBean resultBean);

    void onSelectResultList(List<FilterResultBean> resultBeans);
}
