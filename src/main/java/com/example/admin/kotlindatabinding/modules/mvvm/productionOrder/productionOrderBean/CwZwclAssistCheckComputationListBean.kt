/*
 * Holds one record of check-computation data as a plain serializable value object, with no
 * behaviour beyond what a data class generates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * Equality, hashing and copy() cover all 28 non-null properties. Values such as quantity and
 * warningValue are stored as text and must be parsed before arithmetic. Java serialization fails
 * unless the object held in unitList is itself serializable.
 */
data class CwZwclAssistCheckComputationListBean(
        var assistAlias: String,
        var assistCategoryCode: String,
        var burstValue: String,
        var checkCmptCode: String,
        var checkCmptId: String,
        var checkCmptName: String,
        var commBrand: String,
        var commColor: String,
        var companyCategoryId: String,
        var createBy: String,
        var createTime: String,
        var deleteFlag: String,
        var inventoryCategoryId: String,
        var inventoryUnit: String,
        var invoiceType: String,
        var modifyBy: String,
        var modifyTime: String,
        var quantity: String,
        var setBooksId: String,
        var specs: String,
        var subCode: String,
        var subName: String,
        var tenantId: String,
        var unit: String,
        var unitAllow: String,
        var unitList: Any,
        var useStatus: String,
        var warningValue: String
) : Serializable
