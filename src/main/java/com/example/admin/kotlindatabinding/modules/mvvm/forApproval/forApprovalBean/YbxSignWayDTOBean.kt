/*
 * Holds one clock-in way for an attendance sheet: string flags for location, Wi-Fi and photo
 * clock-in, plus the lists of sites and Wi-Fi points it uses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Every field is non-null, so whatever builds this must supply all values, including both lists.
 */
data class YbxSignWayDTOBean(
    var attendanceSheetId: String,   //考勤单id
    var createBy: String,            //创建人ID
    var createTime: String,          //创建时间
    var delFlag: String,             //删除标识
    var isSiteSign: String,          //是否允许定位打卡
    var isWifiSign: String,          //是否允许wifi打卡
    var modifyBy: String,            //修改人ID
    var modifyTime: String,          //修改时间
    var setBooksId: String,          //账套ID
    var signWayId: String,           //打卡id
    var tenantId: String,            //租户ID
    var isPhotograph: String,        //是否拍照打卡
    var ybxSignSiteList: ArrayList<YbxSignSiteListBean>,
    var ybxSignWifiList: ArrayList<YbxSignWifiListBean>
) : Serializable
