/*
 * Callback that receives the selected page's index within the view list and the list's size.
 */
package com.example.admin.kotlindatabinding.common.ui;

public interface ReportFormOnViewpagerChangeListener {
    public void onChange(int index, int count);
}
