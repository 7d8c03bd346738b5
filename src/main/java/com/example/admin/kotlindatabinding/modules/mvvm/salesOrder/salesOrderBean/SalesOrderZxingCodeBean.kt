package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * 销售单扫码详情
 */
data class SalesOrderZxingCodeBean(
    var theme:String = "",
    var booksId:String = "",
    var userId:String = "",
    var fullName:String = "",
    var salesOrderId:String = "",
    var orderNumber:String = "",
    var customerId:String = "",
    var projectId:String = "",
    var type:String = "",
)
