/*
 * Carries one assist category's code, id and name together with its check computation entries, and
 * can be passed through Java serialization only if those entries can too.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.util.ArrayList

data class CwZwclTenantAssistCategoryVOBean(
    var assistCategoryCode: String,
    var assistCategoryId: String,
    var assistCategoryName: String,
    var cwZwclAssistCheckComputationList: ArrayList<CwZwclAssistCheckComputationListBean>
) : Serializable
