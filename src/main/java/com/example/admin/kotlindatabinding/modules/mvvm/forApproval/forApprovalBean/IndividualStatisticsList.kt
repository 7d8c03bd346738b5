/*
 * Holds one sign-in record for individual statistics, with the place, device, time, user and
 * department fields, plus two display values, showDate and showDateTxt; implementing Serializable
 * lets a whole record be written through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the two
 * display values. Serializing a record works only if each attachments element is serializable too.
 * All properties are non-null, so every value must be supplied when a record is built.
 */
data class IndividualStatisticsList (
    var addr:String,
    var addrs:String,
    var attachments:ArrayList<SaveSignInattAddr>,
    var avatar:String,
    var belongsDeptId:String,
    var createTime:String,
/*记录时间*/
    var customerName:String,
/*    客户名称*/
    var deptId:String,
    var deptName:String,
    var deviceCode:String,
/*设备编号*/
    var deviceType:String,
/*设备类型*/
    var endTime:String,
    var id:String,
    var latitude:String,
/*纬度*/
    var longitude:String,
/*经度*/
    var regSum:String,
/*签到次数*/
    var registrationDate:String,
    var registrationId:String,
    var registrationTime:String,
   /* 签到时间 */
    var remark:String,
/*备注*/
    var setBooksId:String,
    var startTime:String,/*开始时间*/
    var tenantId:String,
    var userId:String,
/*用户userId*/
    var userName:String,
/*用户名称*/
    var showDate:Boolean,
    var showDateTxt:String)
:Serializable
