/*
 * Holds a user profile as one flat record of text fields plus an optional list of role entries,
 * with equality, hashing, copy and toString generated from every constructor property.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import com.example.admin.kotlindatabinding.bean.UserDataBean
import java.util.ArrayList

/**
 * Every parameter is required and has no default, so callers must pass a String for each field,
 * even an empty one; only roles may be null. All properties are var and all take part in equals
 * and hashCode, so changing a field after using an instance as a hash-set element or map key
 * changes its hash. Two instances are equal only when every field matches and the roles lists hold
 * equal elements in the same order.
 */
data class LoginUserData(
        var additional: String,
        var address: String,
        var amount: String,
        var areaCode: String,
        var areaName: String,
        var attendanceNum: String,
        var avatar: String,
        var award: String,
        var basePay: String,
        var birth: String,
        var booksId: String,
        var cityCode: String,
        var cityName: String,
        var commission: String,
        var delFlag: String,
        var deptId: String,
        var deptName: String,
        var email: String,
        var flexibleSalary: String,
        var fullName: String,
        var idNumber: String,
        var isManager: String,
        var jobId: String,
        var createTime: String,
        var jobName: String,
        var jobNumber: String,
        var lastBooksId: String,
        var lockFlag: String,
        var modifyFlag: String,
        var oldLeadNew: String,
        var orderQty: String,
        var password: String,
        var payAmount: String,
        var penalty: String,
        var phone: String,
        var provinceCode: String,
        var provinceName: String,
        var registFrom: String,
        var registTrackStatus: String,
        var remark: String,
        var roleId: String,
        var roleName: String,
        var sex: String,
        var shopId: String,
        var shopName: String,
        var smsCode: String,
        var smsType: String,
        var status: String,
        var tenantId: String,
        var thirdSource: String,
        var updateTime: String,
        var userId: String,
        var username: String,
        var workYears: String,
        var roles: ArrayList<UserDataBean.RoleListBean>?
)
