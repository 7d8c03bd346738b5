/*
 * Lists daily average work hours. Each row shows the period, its Chinese weekday and the hours.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SignHoursBean

class WorkTimeDetailListAdapter(layoutResId: Int) : BaseQuickAdapter<SignHoursBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: SignHoursBean) {
        // " 00:00:00" is appended so that period, a date-only string, becomes a full date-time
        // that getChineseWeek can parse.
        helper.setText(R.id.tv_date, "${item.period} ${TimeUtils.getChineseWeek("${item.period} 00:00:00")}")
            .setText(R.id.tv_work_time, "${item.average}小时")

    }
}
