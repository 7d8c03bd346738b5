/*
 * Carries one record of customer, category, salesman, contact, address, bank and amount fields as
 * a mutable value object with no logic of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, toString and copy are generated from every constructor
 * property; all are var, so changing one alters the hash of an instance already used as a map key.
 * No type is nullable, and both amounts are BigDecimal, which keeps exact decimal values.
 */
data class NewUnitListBean(
        var customerDetailsId: Long,
        var assistId: Long,
        var companyCategoryId: Long,
        var companyCategoryName: String,
        var parentCategoryId: Long,
        var checkCmptCode: String,
        var categoryCode: String,
        var checkCmptName: String,
        var salesmanId: Long,
        var salesmanName: String,
        var contactsName: String,
        var cellPhone: String,
        var landline: String,
        var email: String,
        var provinceCode: String,
        var provinceName: String,
        var cityCode: String,
        var cityName: String,
        var areaCode: String,
        var areaName: String,
        var detailedAddress: String,
        var entryRemark: String,
        var setBooksId: String,
        var deleteFlag: String,
        var createTime: String,
        var modifyTime: String,
        var modifyBy: String,
        var mainId: String,
        var isManager: String,
        var depositBank: String,
        var bankAccount: String,
        var collectionPaymentAmount: BigDecimal,
        var uncoveredAmount: BigDecimal
)
