/*
 * Resets the order date without any date check. It updates the time label, startOrderDate, the
 * bean's order date and the month. It then clears the delivery date and refills the order number
 * for the chosen month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseOrderEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.setDeliveryDate
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.setOrderDate
import java.util.Date

//开始时间重置回调
internal class StartDateResetCallback(private val details: ActivityEditPurchaseOrderDetails) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        val mBinding = details.mBinding as ActivityAddPurchaseOrderEdtailsBinding
        mBinding.tvTime.text = details.getTime(date)
        details.startOrderDate = details.getTime(date)
        details.addPurchaseOrderBean?.setOrderDate(details.getTime(date))
        details.monthDateStr = details.getTimeMonth(date)
        //重置结束时间
        details.endOrderDate = details.startOrderDate
        (details.mBinding as ActivityAddPurchaseOrderEdtailsBinding).tvDeliveryDate.text =
            ""
        details.addPurchaseOrderBean?.setDeliveryDate("")

        // Picking a date in the monthDateStr2 month restores calloutNumber directly. Other months
        // ask the activity-scoped PurchaseOrderPresenter for a number.
        if (details.monthDateStr == details.monthDateStr2) {
            (details.mBinding as ActivityAddPurchaseOrderEdtailsBinding).edNo.setText(
                details.calloutNumber)
        } else {
            ViewModelProvider(details).get(PurchaseOrderPresenter::class.java).getPurchaseOrderNumber(
                details, details.getTimeMonth(
                    date
                )
            )
        }

    }
}
