/*
 * Holds one purchase order's header fields, its line items and its attachments in a mutable data
 * class, along with top-level extension functions that read and write those properties through
 * get/set-style names. Every field is a var with a default, so an empty instance can be built and
 * then filled in step by step through the setters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

/**
 * As a data class, equals and hashCode compare all 23 properties, including both lists by their
 * elements, and copy() shares the same list objects with the original. Totals, dates and
 * coordinates are kept as nullable strings, so callers must do any parsing. preparedById and
 * purchaserId default to 0 while supplierId defaults to null, so an unset purchaser and an unset
 * supplier look different. Each instance gets its own empty lists.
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

// Java-style accessors for the callers that use them (ActivityEditPurchaseOrderDetails and its date callbacks).
fun AddPurchaseOrderBean.getAccessoryList() = accessoryList
fun AddPurchaseOrderBean.getDeliveredQuantity() = deliveredQuantity
fun AddPurchaseOrderBean.getDeliveryDate() = deliveryDate
fun AddPurchaseOrderBean.getDeliveryMethod() = deliveryMethod
fun AddPurchaseOrderBean.getLocationAddress() = locationAddress
fun AddPurchaseOrderBean.getOrderDate() = orderDate
fun AddPurchaseOrderBean.getOrderNumber() = orderNumber
fun AddPurchaseOrderBean.getOrderRemark() = orderRemark
/**
 * Returns the stored list itself, so adding or removing entries through it changes this bean.
 */
fun AddPurchaseOrderBean.getPurchaseOrderEntry() = purchaseOrderEntry
fun AddPurchaseOrderBean.getPurchaserId() = purchaserId
fun AddPurchaseOrderBean.getPurchaserName() = purchaserName
fun AddPurchaseOrderBean.getSupplierId() = supplierId
fun AddPurchaseOrderBean.getSupplierName() = supplierName
/**
 * Stores the given list reference without copying it. purchaseOrderEntry has no setter here, so
 * line items can only be changed by editing the list from getPurchaseOrderEntry.
 */
fun AddPurchaseOrderBean.setAccessoryList(value: ArrayList<AccessoryListBean>) { accessoryList = value }
fun AddPurchaseOrderBean.setAmountTotal(value: String?) { amountTotal = value }
fun AddPurchaseOrderBean.setAuditorState(value: String?) { auditorState = value }
fun AddPurchaseOrderBean.setDeliveredQuantity(value: String?) { deliveredQuantity = value }
fun AddPurchaseOrderBean.setDeliveryDate(value: String?) { deliveryDate = value }
fun AddPurchaseOrderBean.setDeliveryMethod(value: String?) { deliveryMethod = value }
fun AddPurchaseOrderBean.setDeliveryOrderDate(value: String?) { deliveryOrderDate = value }
fun AddPurchaseOrderBean.setEmergencyDegree(value: String?) { emergencyDegree = value }
fun AddPurchaseOrderBean.setLatitude(value: String?) { latitude = value }
fun AddPurchaseOrderBean.setLocationAddress(value: String?) { locationAddress = value }
fun AddPurchaseOrderBean.setLongitude(value: String?) { longitude = value }
fun AddPurchaseOrderBean.setOrderDate(value: String?) { orderDate = value }
fun AddPurchaseOrderBean.setOrderNumber(value: String?) { orderNumber = value }
fun AddPurchaseOrderBean.setOrderRemark(value: String?) { orderRemark = value }
fun AddPurchaseOrderBean.setPreparedBy(value: String?) { preparedBy = value }
fun AddPurchaseOrderBean.setPreparedById(value: Int?) { preparedById = value }
fun AddPurchaseOrderBean.setPurchaseOrderId(value: String?) { purchaseOrderId = value }
/**
 * Passing null here leaves a value that differs from the default of 0.
 */
fun AddPurchaseOrderBean.setPurchaserId(value: Int?) { purchaserId = value }
fun AddPurchaseOrderBean.setPurchaserName(value: String?) { purchaserName = value }
fun AddPurchaseOrderBean.setQuantityTotal(value: String?) { quantityTotal = value }
fun AddPurchaseOrderBean.setSupplierId(value: Int?) { supplierId = value }
fun AddPurchaseOrderBean.setSupplierName(value: String?) { supplierName = value }
