/*
 * Holds one sales order as a single mutable record: header values such as numbers, dates and
 * states, totals kept as BigDecimal, and a list of its entry objects.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * As a data class, its equality, hashCode, toString and copy cover every property, including the
 * entry list. All properties are vars, so changing an instance changes its hash. Dates are plain
 * strings, and only customerId among the numeric ids may be null.
 */
data class SalesOrderDetails(
        var amountTotal: BigDecimal?,
        var auditorId: Int,
        var auditorName: String?,
        var auditorState: String?,
        var auditorTime: String?,
        var createBy: String?,
        var createTime: String?,
        var customerId: Int?,
        var customerName: String?,
        var customerOrderNumber: String?,
        var cwZwclSalesOrderEntry: ArrayList<SalesOrderCwZwclSalesOrderEntry>,
        var deleteFlag: Int,
        var deliveryDate: String?,
        var endDeliveryDate: String?,
        var endOrderDate: String?,
        var isManager: String?,
        var mainId: String?,
        var modifyBy: String?,
        var modifyTime: String?,
        var orderDate: String?,
        var orderNumber: String?,
        var orderRemark: String?,
        var orderState: String?,
        var preparedBy: String?,
        var preparedById: Long,
        var quantityTotal: BigDecimal?,
        var salesOrderId: Long,
        var salespersonId: Long,
        var salespersonName: String?,
        var setBooksId: Int,
        var shippedQuantity: BigDecimal?,
        var startDeliveryDate: String?,
        var startOrderDate: String?
)
