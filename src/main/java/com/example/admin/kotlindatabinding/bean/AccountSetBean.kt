/*
 * Holds one account set record as mutable properties, each with a default (0 for numbers, null
 * otherwise), so an instance can be created with no arguments and filled in field by field.
 */
package com.example.admin.kotlindatabinding.bean

class AccountSetBean {

    var setBooksId: Long = 0
    var tenantId: Int = 0
    var setBooksTime: String? = null
    var companyName: String ?= null
    var cashierEnable: String ?= null
    var sysDictId: Int = 0
    var booksType: Int = 0            // 账套类型
    var standardMoney: String ?= null     // 本位币
    var taxpayNatureId: Int = 0
    var businessTypeId: Int = 0
    /**
     * These bank and contact fields are typed Any?, so readers must check or cast the runtime type
     * before use.
     */
    var bankName: Any?= null
    var bankAccount: Any?= null
    var contactAddr: Any?= null
    var contactTelephone: Any?= null
    var specificAddr: Any?= null
    var subjectLevel: Any?= null         // 科目级数
    var createTime: String ?= null
    var updateTime: String ?= null
    var deleteFlag: Int = 0
    var customId: Int = 0
    var taxpayNumber: String ?= null
    var showCostOption: String ?= null
    var costAccountingEnable: String ?= null
    var fixedAssetsEnable: String ?= null
    var saleOrderEnable: String ?= null
    var payrollEnable: String ?= null
}
