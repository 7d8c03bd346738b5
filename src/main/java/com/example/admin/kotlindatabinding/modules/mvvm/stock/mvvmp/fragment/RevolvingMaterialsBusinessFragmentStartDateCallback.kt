/*
 * Handles one date picked in the calendar for its owning fragment. The formatted date goes to the
 * start label and to startDate. The list is cleared and the page set to 1 before the request, so
 * loading restarts for the new range.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import java.util.Date

// Applies the picked start date and reloads from the first page
class RevolvingMaterialsBusinessFragmentStartDateCallback internal constructor(private val owner: RevolvingMaterialsBusinessFragment) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        (owner.mBinding as FragmentIndustrialwarehousingbusinesslistBinding).tvTabName.text = owner.getTime(date)
        // Saves the same formatted value the label shows, so the request uses text, not the Date.
        owner.startDate = this@RevolvingMaterialsBusinessFragmentStartDateCallback.owner.getTime(date)
        // Emptied before fetching so rows of the previous range are gone when results arrive.
        owner.inventoryBeanList.clear()
        owner.setCurrent(1)
        // Runs last so the request reads the updated startDate and page 1.
        owner.getRequestData()
    }
}
