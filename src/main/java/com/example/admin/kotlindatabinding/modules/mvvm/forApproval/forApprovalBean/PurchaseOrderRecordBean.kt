/*
 * Holds one supplier's name with its purchase records, plus an isExpand flag that starts false.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class PurchaseOrderRecordBean(
    val supplierName: String,
    val ybxPurchaseVoList: ArrayList<YbxPurchaseVoListBean>,
    var isExpand: Boolean = false,
)
