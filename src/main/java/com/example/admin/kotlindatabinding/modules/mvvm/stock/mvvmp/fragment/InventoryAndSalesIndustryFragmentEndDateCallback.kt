/*
 * Handles one date picked in the calendar for its owning fragment. The formatted date is shown in
 * the end label and saved as endDate. The page is reset to 1 and data fetched again, with no list
 * clearing in this class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

// Applies the picked end date and reloads from the first page
class InventoryAndSalesIndustryFragmentEndDateCallback internal constructor(private val owner: InventoryAndSalesIndustryFragment) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (owner.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabNameEnd.text = owner.getTime(date)
        // Holds the same formatted value as the label, so the fetch uses that text, not the Date.
        owner.endDate = this@InventoryAndSalesIndustryFragmentEndDateCallback.owner.getTime(date)
        // Reset before the fetch so the request starts at page 1 of the new range.
        owner.setCurrent(1)
        // Only the page is reset here; inventoryBeanList is not touched before fetching.
        owner.getRequestData()
    }
}
