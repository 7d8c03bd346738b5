/*
 * Handles a start date picked for the industry list. The formatted date is shown on the start tab
 * and stored as startDate, and the data is requested again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

class StockGoodsIndustryFragmentStartDateCallback(private val fragment:StockGoodsIndustryFragment): FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (fragment.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabName.text = fragment.getTime(date)
        fragment.startDate = fragment.getTime(date)
        // The page is set back to 1 before getRequestData, while the fragment's held rows are not
        // cleared here.
        fragment.current = 1
        fragment.getRequestData()
    }
}
