/*
 * Holds one route configuration record as a mutable data class with seventeen nullable properties,
 * so any field may be absent.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Serializable works because every property is a String or Long; flags such as isEnabled are
 * strings, not booleans.
 */
data class ybxSysRouteConfBean(
        var billDefinedSelectFieldsId:Long?,
        var component:String?,
        var createBy:String?,
        var createTime:String?,
        var delFlag:String?,
        var frontPath:String?,
        var isDefault:String?,
        var isEnabled:String?,
        var keepAlive:String?,
        var modifyBy:String?,
        var modifyTime:String?,
        var name:String?,
        var routeId:Long?,
        var setBooksId:Long?,
        var setBooksName:String?,
        var sort:Long?,
        var type:String?
): Serializable
