/*
 * Handles one date picked in the calendar for its owning fragment. The formatted date goes to the
 * end label and to endDate. The page is reset to 1 and the list emptied, and only then is data
 * requested, so the fetch sees the new range.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

// Applies the picked end date and reloads from the first page
class InventoryAndSalesBusinessFragmentEndDateCallback internal constructor(private val owner: InventoryAndSalesBusinessFragment) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (owner.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabNameEnd.text = owner.getTime(date)
        // Holds the same formatted value shown in the label, so the request gets text, not the
        // Date object.
        owner.endDate = this@InventoryAndSalesBusinessFragmentEndDateCallback.owner.getTime(date)
        owner.setCurrent(1)
        // Emptied before the fetch so earlier rows do not remain mixed with rows of the new range.
        owner.inventoryBeanList.clear()
        // Must follow the two steps above, since it reads endDate and the page.
        owner.getRequestData()
    }
}
