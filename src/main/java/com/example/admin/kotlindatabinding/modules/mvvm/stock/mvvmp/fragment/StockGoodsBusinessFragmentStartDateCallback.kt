/*
 * Handles a start date picked in the calendar UI. The formatted date is shown on the start tab and
 * stored as startDate, then the list is reloaded from the first page.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

class StockGoodsBusinessFragmentStartDateCallback(private val fragment:StockGoodsBusinessFragment): FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (fragment.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabName.text = fragment.getTime(date)
        fragment.startDate = fragment.getTime(date)
        // Paging restarts at 1 and inventoryBeanList is emptied before getRequestData, so the new
        // range loads from page one with no earlier rows held.
        fragment.current = 1
        fragment.inventoryBeanList.clear()
        fragment.getRequestData()
    }
}
