package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * 订单发出仓库
 */
data class SalesOrderWarehouseListBean(
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var isEnable: String,
    var modifyBy: String,
    var modifyTime: String,
    var setBooksId: Int,
    var whouseCode: String,
    var whouseId: Int,
    var whouseName: String
)
