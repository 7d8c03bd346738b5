/*
 * Holds one list item of a delivered document as a mutable record: header fields as constructor
 * properties plus an ArrayList of entry beans. Because it is a data class, equals, hashCode,
 * toString, copy and componentN functions are generated from every constructor property, including
 * the entry list, which is compared element by element.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Only inventoryTypeId, applyTypeId and applyTypeName accept null. Quantities use mixed types
 * (Float, BigDecimal, String), so comparing them needs conversion. BigDecimal equality depends on
 * scale, so outQuantity 1.0 versus 1.00 makes otherwise identical beans unequal.
 */
data class DocumentStayIssuedListItemBean(
        var deliveredId: Int,
        var salesOrderId: Int,
        var deliveredCode: String,
        var accountingPeriod: String,
        var deliveryDate: String,
        var inventoryTypeId: Int?,
        var inventoryTypeCode: String,
        var whouseId: String,
        var whouseName: String,
        var customerOrderNumber: String,
        var start: String,
        var entryRemark:String,
        var quantityTotal: Float,
        var shippedQuantity: Float,
        var outQuantity: BigDecimal,
        var setBooksId:Int,
        var orderNumber: String,
        var inventoryType:String,
        var invoiceAbstract: String,
        var customerId: String,
        var customerName:String,
        var salespersonName: String,
        var auditorName: String,
        var preparedBy: String,
        var modifyTime: String,
        var modifyBy: String,
        var deliveredQuantity: String,
        var shippingAddressId: String,
        var shippingAddress: String,
        var contactPhone: String,
        var logisticsCompanyId: String,
        var logisticsCompanyName: String,
        var trackingNumber: String,
        var chargePersonId: String,
        var chargePerson: String,
        var invAccountant: String,
        var warehouseKeeperId: String,
        var warehouseKeeper: String,
        var invOperatorId: String,
        var invOperator: String,
        var salesmanId: String,
        var salesman: String,
        var applyTypeId: String?,
        var applyTypeName: String?,
        var basicUnitQuantity: String,
        var deliveredEntryDTOList: ArrayList<DocumentStayIssusedEntryDTOListBean>,
        var customerCategoryName: String,
        var customerCategoryId: String
) {
}
