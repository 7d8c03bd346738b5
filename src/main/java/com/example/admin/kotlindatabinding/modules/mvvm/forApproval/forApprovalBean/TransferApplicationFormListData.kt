/*
 * Holds one page of payment form records with its paging counters; each counter is nullable, but
 * the records list is not.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class TransferApplicationFormListData(
    var current: Int?,
    var hitCount: Boolean?,
    var pages: Int?,
    var searchCount: Boolean?,
    var size: Long?,
    var total: Long?,
    var records: ArrayList<TransferApplicationFormListBean>,

)
