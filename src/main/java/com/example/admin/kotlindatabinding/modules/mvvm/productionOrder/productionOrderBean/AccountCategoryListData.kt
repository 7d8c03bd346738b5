/*
 * Holds one account category record as mutable values: text fields for codes, names, currency,
 * flags and creation or modification details, plus one nested CwZwclTenantAssistCategoryVOBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Equality, hashing, copy and toString cover every constructor property, the nested bean included,
 * so two records match only when all fields match. Each parameter is non-null with no default, so
 * callers must supply every value, and flags, rates and times stay text until parsed.
 */
data class AccountCategoryListData(
        var account: String,
        var aidType: String,
        var assistCategoryName: String,
        var assistId: String,
        var balanceDirection: String,
        var bankNo: String,
        var calculationUnit: String,
        var categoryCode: String,
        var categoryId: String,
        var categoryIds: String,
        var chectName: String,
        var createBy: String,
        var createTime: String,
        var currencyCode: String,
        var currencyName: String,
        var currencySymbol: String,
        var deleteFlag: String,
        var depositBank: String,
        var eleAtrbClsId: String,
        var eleAtrbClsName: String,
        var exchangeRate: String,
        var fullName: String,
        var isAdjust: String,
        var isAidAccount: String,
        var isCash: String,
        var isCurrencyAccount: String,
        var isNumAccount: String,
        var lowerSubjectStatus: String,
        var modifyBy: String,
        var modifyTime: String,
        var parentCode: String,
        var parentName: String,
        var sealedStatus: String,
        var setBooksId: String,
        var subAlias: String,
        var subCode: String,
        var subId: String,
        var subLevel: String,
        var subName: String,
        var tenantId: String,
        var cwZwclTenantAssistCategoryVO: CwZwclTenantAssistCategoryVOBean
)
