/*
 * Holds one buyer as a mutable data class, plus two extension getters that return its userId and
 * fullName.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * Only sex is nullable; every other field, checked included, must be supplied when the object is
 * built.
 */
data class BuyerListBean(
    var address: String,
    var areaCode: String,
    var avatar: String,
    var birth: String,
    var cityCode: String,
    var fullName: String,
    var isManager: String,
    var sex: String?,
    var userId: Int,
    var username: String,
    var phone: String,
    var orgId: Long,
    var orgName: String,
    var checked: Boolean
)

// Java-style accessors for the calls of ActivityEditPurchaseOrderDetails.
fun BuyerListBean.getUserId() = userId
fun BuyerListBean.getFullName() = fullName
