/*
 * Holds one voucher header with its list of entry rows; every field has a default, so a
 * no-argument instance can be built and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class GenerateVoucherBean(
    var certificateWord : String = "",
    var certificateNum : String = "",
    var deliveryIDs : String = "",
    var generationTime : String = "",
    var cwZwclCertificateEntryList: ArrayList<GenerateVoucherItemBean> = ArrayList()
)
