/*
 * Holds one supplier entry as a flat record of mutable, non-null properties, all strings except
 * the integer assistId, and is Serializable so instances can pass through Java object
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.io.Serializable

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, so
 * entries with identical values are equal. No property has a default, so every value must be
 * supplied when an entry is created.
 */
data class SupplierListItemBean (
        var areaCode: String ,
        var areaName: String ,
        var assistId: Int ,
        var categoryCode: String ,
        var cellPhone: String ,
        var checkCmptCode: String ,
        var checkCmptName: String ,
        var cityCode: String ,
        var cityName: String ,
        var companyCategoryId: String ,
        var companyCategoryName: String ,
        var contactsName: String ,
        var createBy: String ,
        var createTime: String ,
        var customerDetailsId: String ,
        var deleteFlag: String ,
        var detailedAddress: String ,
        var email: String ,
        var entryRemark: String ,
        var isManager: String ,
        var landline: String ,
        var mainId: String ,
        var modifyBy: String ,
        var modifyTime: String ,
        var parentCategoryId: String ,
        var provinceCode: String ,
        var provinceName: String ,
        var salesmanId: String ,
        var salesmanName: String ,
        var setBooksId: String ,
        var depositBank: String ,  //开户银行
        var bankAccount: String  //银行账号
) : Serializable
