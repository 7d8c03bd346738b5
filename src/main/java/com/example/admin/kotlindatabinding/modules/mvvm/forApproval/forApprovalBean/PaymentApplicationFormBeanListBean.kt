/*
 * Holds four numeric counters, two flags and a records list. No property has a default, so every
 * value must be passed, and only records rejects null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class PaymentApplicationFormBeanListBean(
    var current: Int?,
    var hitCount: Boolean?,
    var pages: Int?,
    var searchCount: Boolean?,
    var size: Long?,
    var total: Long?,
    var records: ArrayList<PaymentApplicationFormBeanListItemBean>
)
