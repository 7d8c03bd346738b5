/*
 * Pairs a nullable BigDecimal sum with a time string, neither defaulted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.math.BigDecimal

data class CostStatisticalListBean(
        var sum: BigDecimal?,
        var time: String?
)
