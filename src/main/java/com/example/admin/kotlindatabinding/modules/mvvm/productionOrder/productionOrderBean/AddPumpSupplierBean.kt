/*
 * Holds five mutable string fields that default to empty, allowing construction with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class AddPumpSupplierBean(
    var checkCmptCode: String = "",
    var checkCmptName: String = "",
    var useStatus: String = "",
    var assistCategoryCode: String = "",
    var companyCategoryId: String = ""
)
