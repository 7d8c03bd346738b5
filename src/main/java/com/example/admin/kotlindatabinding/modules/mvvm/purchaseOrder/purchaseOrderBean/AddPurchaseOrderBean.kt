package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * Every field has a default, so an empty order can be built with no arguments. Both lists start
 * empty rather than null. Amounts and quantities are kept as strings, and an unset purchaserId or
 * preparedById reads as 0.
 */
data class AddPurchaseOrderBean(
        var amountTotal: String? = null,//采购单总金额
        var auditorState: String? = null,
        var deliveryDate: String? = null,//交货日期
        var orderDate: String? = null,//单据日期
        var orderNumber: String? = null,//单据单号
        var orderRemark: String? = null,//备注
        var preparedBy: String? = null,//制单人
        var preparedById: Int? = 0,
        var purchaseOrderId: String? = null,//采购单id
        var purchaseOrderEntry: ArrayList<AddPurchaseOrderListBean> = arrayListOf(),//采购单明细
        var purchaserId: Int? = 0,//采购人员id
        var purchaserName: String? = null,
        var quantityTotal: String? = null,//	采购单总数量
        var supplierId: Int? = null,
        var supplierName: String? = null,
        var deliveredQuantity: String? = null,
        var deliveryOrderDate: String? = null,
        var deliveryMethod: String? = null,
        var locationAddress: String? = null,
        var longitude: String? = null,
        var latitude: String? = null,
        var emergencyDegree: String? = null,
        var accessoryList: ArrayList<AccessoryListBean> = arrayListOf()
)
