/*
 * Holds one person's profile and attendance fields as non-null strings, so a value must be
 * supplied for every field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * There are no defaults and no no-arg constructor, so all fourteen arguments are required,
 * including flags such as delFlag and isManager.
 */
data class UnsignedPersonnelsBean(
    var absenteeism: String,            //旷工
    var additional: String,             //简介
    var avatar: String,                 //头像
    var createTime: String,             //创建时间
    var delFlag: String,                //删除状态
    var fullName: String,               //人员名称
    var idNumber: String,               //身份证号码
    var phone: String,                  //手机
    var userId: String,                 //人员id
    var username: String,               //登录账号
    var tenantId: String,
    var status: String,
    var sex: String,
    var isManager: String               //是否经理
)
