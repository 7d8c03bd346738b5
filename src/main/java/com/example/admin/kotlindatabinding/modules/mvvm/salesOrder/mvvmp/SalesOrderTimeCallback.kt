/*
 * Calendar callback for the order date. If the picked date differs from the one shown, the
 * activity's entered data is reset first. Then the label, bean and start date are updated, and a
 * new order number is requested for that month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.text.TextUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import java.util.Date

/**
 * The activity's view model is passed in because it is not reachable from outside the activity.
 */
internal class SalesOrderTimeCallback(
    private val details: ActivityAddSalesOrderDetails,
    private val viewModel: SalesOrderPresenter,
) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        val selectDate = details.getTime(date)
        if (!TextUtils.equals(
                selectDate, details.mBinding.tvTime.text.toString()
            )
        ) {
            details.resetDataView()
        }
        details.mBinding.tvTime.text = selectDate
        details.addSalesOrderBean.orderDate = selectDate
        details.startOrderDate = details.getTime(date)
        details.monthDateStr = details.getTimeMonth(date)
        viewModel.getSalesOrderNumber(details, details.getTimeMonth(date))
    }
}
