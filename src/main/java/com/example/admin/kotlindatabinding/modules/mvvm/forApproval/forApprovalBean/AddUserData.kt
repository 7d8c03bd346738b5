/*
 * Holds one user record (department, roles, identity, login and address), with every field
 * defaulting to empty so an instance can be created without arguments and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * As a data class, copy() is shallow, so a copy shares the same roleIds list and adding a role to
 * one changes both.
 */
data class AddUserData(
    var deptId: String = "",
    var deptName: String = "",
    var fullName: String = "",
    var phone: String = "",
    var roleIds: MutableList<String> = mutableListOf(),
    var userId: String = "",
    var username: String = "",
    var sex: String = "",
    var idNumber: String = "",
    var password: String = "",
    var provinceCode: String = "",
    var provinceName: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var areaCode: String = "",
    var areaName: String = "",
    var address: String = ""
)
