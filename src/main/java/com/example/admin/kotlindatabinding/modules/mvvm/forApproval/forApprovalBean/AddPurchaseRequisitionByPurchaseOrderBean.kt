/*
 * Holds the form data for a purchase requisition built from a purchase order, as a data class of
 * nineteen mutable properties: eighteen nullable strings and one list of annex beans. As a data
 * class, it derives equals, hashCode, toString and copy from all nineteen properties. The list
 * property itself is non-null, so callers can append annexes without a null check.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *@description:  采购订单生成采购申请单
 */
data class AddPurchaseRequisitionByPurchaseOrderBean(var amountTotal :String ?,//		总金额	1000
                                         var applicationType:String?,//		申请类别2
                                         var billDefinedSelectFieldsId:String?,//		单据自定义字段表Id（必填	1
                                         var claimantId:String?,//		申请人Id（必填）	1
                                         var claimantName:String?,//		申请人名称
                                         var orderNumber:String?,//		申请单号	FB0000000005
                                         var purchaseId:String?,//		采购申请单明细Id
                                         var purchaseOrderId:String?,//		采购申请单Id（必填）	1
                                         var purchaseRemark:String?,//		采购申请描述	测试
                                         var purchaseStatus:String?,//	   采购申请状态 	0
                                         var quantityTotal:String?,//	    总数量	3
                                         var setBooksId:String?,//	    账套ID（必填）	1951
                                         var setBooksName:String?,//	    账套名称（必填）	ENT001-1
                                         var supplierName:String?,//		供应商名称（必填）	供应商
                                         var supplierId:String?,//		供应商ID（必填）	1
                                         var purchaseCode:String?,//    采购单Id
                                         var purchaseAnnexList:ArrayList<PurchaseRequisitionAnnexListBean?>,
                                         var locationAddress:String?,
                                         var emergencyDegree:String?
) {


    // The no-argument constructor passes its defaults by position. applicationType gets "2", the
    // annex list gets a fresh empty ArrayList, and locationAddress and emergencyDegree get null.
    // Every other field gets an empty string. If the primary constructor's parameters are
    // reordered, these defaults silently land on different fields.
    constructor() : this("","2","","","","","","","","","","","","","","",ArrayList<PurchaseRequisitionAnnexListBean?>(),null,null)

}
