/*
 * Holds one entry row of a GenerateVoucherBean's list; all six fields are mutable strings with
 * defaults, so no-argument construction works.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class GenerateVoucherItemBean(
    var assistId : String = "",
    var debit : String = "",
    var credit : String = "",
    var description : String = "",
    var descriptionId : String = "",
    var subId : String = ""
)
