/*
 * Handles one date picked in the calendar for its owning fragment. The formatted date is shown in
 * the start label and saved as startDate. The page is reset to 1 and data requested again, without
 * clearing any list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

// Applies the picked start date and reloads from the first page
class InventoryAndSalesIndustryFragmentStartDateCallback internal constructor(private val owner: InventoryAndSalesIndustryFragment) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (owner.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabName.text = owner.getTime(date)
        // Saves the formatted value the label shows, so the request uses text, not the Date.
        owner.startDate = this@InventoryAndSalesIndustryFragmentStartDateCallback.owner.getTime(date)
        // Set before the fetch so the new range loads from page 1.
        owner.setCurrent(1)
        // Unlike the Business callbacks, no inventoryBeanList.clear() precedes this fetch.
        owner.getRequestData()
    }
}
