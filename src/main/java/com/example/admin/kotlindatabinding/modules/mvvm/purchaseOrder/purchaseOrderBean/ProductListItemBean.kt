/*
 * Holds one product line with its dye-factory, supplier, invoice and price fields as a mutable,
 * Java-serializable Kotlin data class. Every property is nullable and has no default, so every
 * constructor call must pass all 27 arguments, null where a value is absent.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Data-class equals and hashCode use every property, and BigDecimal equality counts scale, so 1.0
 * and 1.00 make two items unequal. Because the properties are vars, changing one alters hashCode,
 * so an item must not be mutated while it sits in a hash-based set or map.
 */
data class ProductListItemBean(var amountBalance:BigDecimal?,
                               var checkCmptCode:String?,//染厂代码
                               var checkCmptId:Long?,//染厂id
                               var checkCmptName:String?,//染厂名
                               var commBrand:String?,//品牌
                               var commColor:String?,//色号
                               var createBy:String?,//录入人
                               var createTime:String?,//录入时间
                               var deleteFlag:String?,//是否删除
                               var inventoryCategoryId:Long?,//商品分类ID
                               var invoiceAmount:BigDecimal?,//发票总金额
                               var invoiceEntryId:Long?,//发票行id
                               var invoiceQuantity:BigDecimal?,//发票总数量
                               var invoiceRemark:String?,//条目的说明
                               var invoiceType:String?,//发票类型
                               var invtInvoiceId:Long?,
                               var modifyBy:String?,
                               var modifyTime:String?,
                               var quantityBalance:BigDecimal?,
                               var salesAmount:BigDecimal?,
                               var sellingPrice:BigDecimal?,//销售单价
                               var setBooksId:Long?,//账簿id
                               var specs:String?,//规格
                               var supplierId:Long?,//供应商id
                               var supplierName:String?,//供应商名称
                               var unit:String?,//双位单位
                               var unitPrice:BigDecimal?//成本单价
                              ) : Serializable
