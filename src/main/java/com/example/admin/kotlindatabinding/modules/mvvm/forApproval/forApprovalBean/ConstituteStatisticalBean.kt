package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.math.BigDecimal

/**
 * sum stays null until set; ybxBean starts as an empty mutable list.
 */
data class ConstituteStatisticalBean(
        var sum: BigDecimal? = null,
        var time: String? = "",
        var ybxBean: ArrayList<YbxmBean> = ArrayList()
)
