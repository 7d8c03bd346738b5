package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * Customer data sent when adding a customer.
 */
data class AddCustomerDataBean(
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
    var depositBank: String? = null,
    var bankAccount: String? = null
)
