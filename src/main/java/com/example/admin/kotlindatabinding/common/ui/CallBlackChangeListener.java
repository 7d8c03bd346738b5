/*
 * updateView carries no data, so the callback only signals that something changed.
 */
package com.example.admin.kotlindatabinding.common.ui;

/**
 * 子页面数据变化后通知宿主刷新
 */
public interface CallBlackChangeListener {
    void updateView();
}
