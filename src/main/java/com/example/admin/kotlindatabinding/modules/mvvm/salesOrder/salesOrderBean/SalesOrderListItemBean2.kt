package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * 销售订单列表
 */
data class SalesOrderListItemBean2(

    var isChecked:Boolean = false ,

    ) {
}
