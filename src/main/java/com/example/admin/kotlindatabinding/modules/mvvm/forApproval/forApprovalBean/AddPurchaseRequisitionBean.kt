/*
 * Holds one purchase requisition record: scalar fields as strings, plus a list of order entries
 * and a list of annexes. The no-argument constructor gives an instance with empty text and empty
 * lists, which can then be filled through the mutable properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * As a data class, equality, hashCode, copy and toString cover all 26 constructor properties,
 * lists included. Only preparedBy is non-nullable.
 */
data class AddPurchaseRequisitionBean (

        var amountTotal: String?,
        var applicationType: String?,
        var auditorState: String?,
        var claimantId: String?,
        var claimantName: String?,
        var deliveryDate: String?,
        var orderDate: String?,
        var preparedBy: String,
        var preparedById: String?,
        var purchaseCode: String?,
        var purchaseOrderId: String?,
        var purchaseRemark: String?,
        var purchaserId: String?,
        var purchaserName: String?,
        var quantityTotal: String?,
        var setBooksId: String?,
        var setBooksName: String?,
        var supplierId: String?,
        var supplierName: String?,
        var purchaseId: String?,
        var billDefinedSelectFieldsId: String?,
        var purchaseOrderentryList:ArrayList<PurchaseOrderentryList>,
        var purchaseAnnexList:ArrayList<PurchaseRequisitionAnnexListBean>,
        var emergencyDegree: String?,
        var orderNumber: String?,
        var purchaseStatus: String?


   ){
   /**
    * Passes "" to all 24 string properties in declaration order and fresh ArrayLists to the two
    * list positions, so separate instances never share a list.
    */
   constructor(): this("", "", "", "", "","","","","","",
           "","","","","","","","","",
           "","",ArrayList<PurchaseOrderentryList>(),ArrayList<PurchaseRequisitionAnnexListBean>(),"","","")


}
