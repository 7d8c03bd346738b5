/*
 * Groups twelve nullable String properties tied to a sales order, and adds a no-argument
 * constructor alongside the full primary one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

data class SalesOrderAttachListBean(
    var bucketName: String?,
    var faultImg: String?,
    var faultImgUrl: String?,
    var salesImgId: String?,
    var salesOrderId: String?,
    var setBooksId: String?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var mainId: String?,
    var modifyBy: String?,
    var modifyTime: String?
)
{
    /**
     * Passes an empty string for each of the twelve properties, so an instance built this way
     * starts with no nulls, although the types allow them.
     */
    constructor() : this("","","","",
        "","","","",
         "","","","")
}
