/*
 * Holds a supplier's name and id, a purchaser id and that order's entry list as one serializable
 * data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this bean succeeds only if every element in the list is itself
 * serializable.
 */
data class PurchaseOrderGenerateBean(var supplierName:String,//供应商名称
                                     var supplierId:String,//供应商id
                                     var purchaseId:String,//供采购员id
                                     var purchaseOrderentryList:ArrayList<PurchaseOrderentryList>):Serializable
