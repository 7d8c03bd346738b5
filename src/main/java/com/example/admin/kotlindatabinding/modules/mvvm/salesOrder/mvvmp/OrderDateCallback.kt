/*
 * Handles the picked order date. It stores the formatted date on the view, the order bean and
 * startOrderDate, and saves the month. Then it either reuses the stored order number or asks for a
 * new one for that month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import java.util.Date

/*
 * 下单日期监听
 */
internal
class OrderDateCallback(private val activity: ActivityEditSalesOrderDetails) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        val time = activity.getTime(date)
        // The activity's data view is reset only when the new date differs from the one shown.
        if (!TextUtils.equals(time, activity.mBinding.tvTime.text.toString())) {
            activity.resetDataView()
        }
        activity.mBinding.tvTime.text = time
        activity.addSalesOrderBean.orderDate = time
        activity.monthDateStr = activity.getTimeMonth(date)
        activity.startOrderDate = activity.getTime(date)
        // When the chosen month equals monthDateStr2, the stored calloutNumber is put back into
        // the number field instead of requesting one.
        if (activity.monthDateStr == activity.monthDateStr2) {
            activity.mBinding.edNo.setText(activity.calloutNumber)
        } else {
            // the activity-scoped presenter requests the order number for the chosen month
            ViewModelProvider(activity).get(SalesOrderPresenter::class.java)
                    .getSalesOrderNumber(activity, activity.getTimeMonth(date))
        }
    }
}
