package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Must stay Serializable, because YbxSignWayDTOBean holds a list of these and serializing it
 * writes each element.
 */
data class YbxSignWifiListBean(
    var createBy: String,    //创建人ID
    var createTime: String,  //创建时间
    var delFlag: String,     //删除标识
    var modifyBy: String,    //修改人ID
    var modifyTime: String,  //修改时间
    var setBooksId: String,  //账套ID
    var signWayId: String,   //打卡id
    var signWifiId: String,  //wifi位置id
    var tenantId: String,    //租户ID
    var wifiAddr: String,    //WiFi地址
    var wifiName: String     //WiFi名称
) : Serializable
