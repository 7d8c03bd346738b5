/*
 * Holds one sales order's header fields together with its line items as a single data class, so
 * equality, hashing, copying and printing all come from the constructor properties. Money and
 * quantities use BigDecimal, while every date and time is kept as a string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Only the last six properties accept null. The data class copy is shallow, so a copy shares the
 * same cwZwclSalesOrderEntry list. Equality compares BigDecimal by scale, so an amountTotal of 1.0
 * does not equal one of 1.00.
 */
data class SalesOrderDetailsBean(
    var amountTotal: BigDecimal,
    var auditorId: Int,
    var auditorName: String,
    var auditorState: String,
    var auditorTime: String,
    var createBy: String,
    var createTime: String,
    var customerId: Int,
    var customerName: String,
    var customerOrderNumber: String,
    var cwZwclSalesOrderEntry: ArrayList<SalesOrderDetailsListItemBean>,
    var deleteFlag: Int,
    var deliveryDate: String,
    var endDeliveryDate: String,
    var endOrderDate: String,
    var isManager: String,
    var mainId: String,
    var modifyBy: String,
    var modifyTime: String,
    var orderDate: String,
    var orderNumber: String,
    var orderRemark: String,
    var orderState: String,
    var preparedBy: String,
    var preparedById: Int,
    var quantityTotal: BigDecimal,
    var salesOrderId: Int,
    var salespersonId: String,
    var salespersonName: String,
    var setBooksId: Int,
    var shippedQuantity: BigDecimal,
    var startDeliveryDate: String,
    var startOrderDate: String,
    var projectId:String,
    var projectName:String,

    //订单状态
    var orderFormState: String?,
    //模板id
    var voucherTemplateId: String?,
    //是否倍数
    var multiple: String?,
    //模板名字
    var voucherTemplateName: String?,
    //客户分类id
    var customerCategoryId: String?,
    //客户分类名字
    var customerCategoryName: String?


)
