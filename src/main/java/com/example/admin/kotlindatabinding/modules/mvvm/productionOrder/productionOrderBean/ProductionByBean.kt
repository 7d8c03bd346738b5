/*
 * Holds one person's account, contact, job and pay details as a single serializable value object.
 * Every field is a mutable, non-null constructor property with no default, so each value must be
 * supplied when an instance is built.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, toString and copy cover every property. Serializable lets the
 * whole record, including its BigDecimal payAmount, be written out with Java serialization.
 */
data class ProductionByBean(
    var additional: String ,//备注
    var address: String ,
    var amount: String ,
    var areaCode: String ,
    var attendanceNum: String ,
    var avatar: String ,//头像
    var award: String ,//	奖励
    var basePay: String ,//	基础工资
    var birth: String ,//	生日
    var booksId: Long ,
    var cityCode: String ,
    var commission: String ,
    var createTime: String ,
    var delFlag: String ,
    var deptId: String ,
    var email: String ,
    var fullName: String ,
    var idNumber: String ,
    var isManager: String ,
    var jobId: String ,
    var jobNumber: String ,
    var lastBooksId: String ,
    var lockFlag: String ,
    var modifyFlag: String ,
    var password: String ,
    var payAmount: BigDecimal ,
    var penalty: String ,
    var phone: String ,
    var registFrom: String ,
    var provinceCode: String ,
    var registTrackStatus: String ,
    var sex: String ,
    var smsCode: String ,
    var smsType: String ,
    var status: String ,//	状态
    var tenantId: Long ,
    var thirdSource: String ,
    var updateTime: String ,
    var userId: Long ,
    var username: String
) : Serializable
