/*
 * Handles one date picked in the calendar for its owning fragment. The formatted date goes to the
 * end label and to endDate. The list is emptied and the page reset to 1, in that order, and only
 * then is data fetched, so the request sees the new range.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

// Applies the picked end date and reloads from the first page
class RevolvingMaterialsBusinessFragmentEndDateCallback internal constructor(private val owner: RevolvingMaterialsBusinessFragment) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (owner.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabNameEnd.text = owner.getTime(date)
        // Keeps the formatted value shown in the label, so the request sends text rather than the
        // Date object.
        owner.endDate = this@RevolvingMaterialsBusinessFragmentEndDateCallback.owner.getTime(date)
        // Cleared before the fetch so rows of the previous range do not stay in the list.
        owner.inventoryBeanList.clear()
        owner.setCurrent(1)
        // Called last because it depends on the updated endDate and page.
        owner.getRequestData()
    }
}
