/*
 * Handles the order (start) date chosen in the calendar. A date passing UiUtils.compareDateTime
 * against startOrderDate2 updates the time label, startOrderDate, the bean's order date and
 * monthDateStr. The order-number field is then refilled for the date's month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseOrderEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.setOrderDate
import java.util.Date

//开始时间回调
internal class StartDateCallback(private val details: ActivityEditPurchaseOrderDetails) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        // When the comparison is false, nothing changes: the label, dates, bean and number all
        // keep their values.
        if (UiUtils.compareDateTime(
                details.getTime(date),
                details.startOrderDate2
            )
        ) {
            val mBinding = details.mBinding as ActivityAddPurchaseOrderEdtailsBinding
            mBinding.tvTime.text = details.getTime(date)
            details.startOrderDate = details.getTime(date)
            details.addPurchaseOrderBean?.setOrderDate(details.getTime(date))
            details.monthDateStr = details.getTimeMonth(date)
            // For the month held in monthDateStr2, the stored calloutNumber is put back without a
            // request. Any other month needs a fresh number.
            if (details.monthDateStr == details.monthDateStr2) {
                (details.mBinding as ActivityAddPurchaseOrderEdtailsBinding).edNo.setText(
                    details.calloutNumber)
            } else {
                // ViewModelProvider keyed on the activity returns the presenter instance the
                // activity already holds, so observers registered there receive the new number.
                ViewModelProvider(details).get(PurchaseOrderPresenter::class.java).getPurchaseOrderNumber(
                    details, details.getTimeMonth(
                        date
                    )
                )
            }
        }
    }
}
