/*
 * Holds one sales order row as a serializable data object, where every field is a mutable
 * constructor property, so Kotlin-generated equals, hashCode, copy and toString cover all of them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Totals are BigDecimal, while dates, states and several ids are plain Strings; because isChecked
 * takes part in equals, toggling it makes otherwise identical items unequal.
 */
data class SalesOrderListItemBean (
    var amountTotal:BigDecimal,//总金额
    var auditorId:String,
    var auditorName:String,
    var auditorState:String,
    var auditorTime:String,
    var createBy:String,
    var createTime:String,
    var customerId:String,
    var customerName:String,
    var customerOrderNumber:String,
    var deleteFlag:String,
    var deliveryDate:String,
    var mainId:String,
    var modifyBy:String,
    var modifyTime:String,
    var orderDate:String,
    var orderNumber:String,//订单编号
    var orderRemark:String,
    var orderState:String,
    var preparedBy:String,
    var preparedById:Int,
    var quantityTotal:BigDecimal,//总数量
    var salesOrderId:Int,
    var salespersonId:Int,
    var salespersonName:String,//业务员
    var setBooksId:Int,
    var shippedQuantity:String,
    var projectName:String,//项目名称
    var projectId:String,//项目id
    var isChecked:Boolean,
    var orderFormState: String,//审核状态
    var customerCategoryName: String,//客户类型
    var customerCategoryId: String//客户类型Id
) :Serializable
