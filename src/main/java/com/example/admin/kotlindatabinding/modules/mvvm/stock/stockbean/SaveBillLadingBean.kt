/*
 * Holds one delivery bill-of-lading record as a mutable data class: header fields, totals and a
 * list of BillLadingItemBean line entries. Amounts, quantities and dates are all kept as strings,
 * not numbers.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument instance is possible. The first eighteen start
 * as empty strings or an empty list, and the last six start as null. copy() reuses the same entry
 * list rather than cloning it.
 */
data class SaveBillLadingBean (
        var auditState : String = "",//审核状态
        var consigneeId : String = "",//收货单位id
        var preparedBy : String = "",//制单人
        var preparedById : String = "",//制单人id
        var cwKcDeliveryOrderEntryList : ArrayList<BillLadingItemBean> = ArrayList(),//单据集合
        var deliveryAmount : String = "",//发货商品数量
        var deliveryCode : String = "",//发货提单编号
        var deliveryDate : String = "",//发货日期
        var deliveryOrderId : String = "",//送货提单id
        var deliveryRemarks : String = "",//送货提单备注
        var forwardingUnitId : String = "",//发货单位id
        var forwardingUnitName : String = "",//发货单位
        var freightCharge : String = "",//运费
        var purchaseOrderId : String = "",//采购订单
        var setBooksId : String = "",//账套id
        var amountTotal : String = "",//总金额
        var consigneeName : String = "",//收货单位
        var quantityTotal : String = "",//发货商品数量合计
        var inStockQuantity : String? = null,//已送货数量
        var invoiceDate : String? = null,//开票日期
        var modifyBy : String? = null,
        var modifyTime : String? = null,
        var createTime : String? = null,
        var createBy : String? = null
)
