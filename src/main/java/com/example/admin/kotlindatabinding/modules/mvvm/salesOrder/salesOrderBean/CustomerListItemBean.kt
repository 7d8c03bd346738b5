package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.io.Serializable

/**
 * 备注：客户参数
 */
data class CustomerListItemBean (
    var areaCode: String,
    var areaName: String,

    var assistId: Int,

    var categoryCode: String,
    var cellPhone: String,  //公司手机
    var checkCmptCode: String,
    var checkCmptName: String,
    var cityCode: String,
    var cityName: String,
    var companyCategoryId: String,
    var companyCategoryName: String,
    var contactsName: String,   //联系人姓名
    var createBy: String,
    var createTime: String,
    var customerDetailsId: String,
    var deleteFlag: String,
    var detailedAddress: String,
    var email: String,
    var entryRemark: String,
    var isManager: String,
    var landline: String,    //公司固话
    var mainId: String,
    var modifyBy: String,
    var modifyTime: String,
    var parentCategoryId: String,
    var provinceCode: String,
    var provinceName: String,
    var salesmanId: String,
    var salesmanName: String,
    var setBooksId: String,
    var depositBank: String,   //开户银行
    var bankAccount:String   //银行账号
):Serializable
{}
