/*
 * Holds one sign-in site record as mutable text fields plus a float distance, and can be stored or
 * passed through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Every string must be given when constructing; only lineDistance has a default, 0f, and it still
 * counts in the generated equals, hashCode and copy.
 */
data class YbxSignSiteListBean (
    var createBy: String,
    var createTime: String,
    var detailedAddr: String,   //详细地址
    var delFlag: String,
    var longitude: String,  //经度
    var latitude: String,  //纬度
    var modifyBy: String,
    var modifyTime: String,
    var scope: String,
    var setBooksId: String,
    var signWayId: String,      //签到方式
    var siteAddr: String,   //地址
    var tenantId: String,   //租户Id
    var signSiteId : String,

    var lineDistance: Float = 0f
): Serializable
