/*
 * Holds one supplier's contact, address, category, salesman, remark and bank details, each stored
 * as a nullable, mutable string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * Every property defaults to null, so AddSupplierDataBean() yields an empty record whose fields
 * are filled later; being a data class, equals, hashCode and copy cover all 21 properties.
 */
data class AddSupplierDataBean(
    var areaCode: String? = null,
    var areaName: String? = null,
    var categoryCode: String? = null,
    var cellPhone: String? = null,
    var checkCmptCode: String? = null,
    var checkCmptName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var companyCategoryId: String? = null,
    var companyCategoryName: String? = null,
    var contactsName: String? = null,
    var detailedAddress: String? = null,
    var email: String? = null,
    var entryRemark: String? = null,
    var landline: String? = null,
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var salesmanId: String? = null,
    var salesmanName: String? = null,
    var depositBank: String? = null, //开户行
    var bankAccount: String? = null //银行卡
)
