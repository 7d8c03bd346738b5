/*
 * One record held as a mutable data class of eighteen String fields and a Boolean checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * Generated equals and hashCode cover every field, checked included, so toggling it changes
 * equality; unitPrice stays a String.
 */
data class SalesUnitPriceListBean(var checkCmptId:String,var checkCmptName:String,
                                  var createBy:String,var createTime:String,var deleteFlag:String,
                                  var ruleCategory:String,var ruleId:String,
                                  var setBooksId:String,var startTime:String,var contactUnitId:String,
                                  var contactUnitName:String,var unitPrice:String,var pouringMethod:String,
                                  var pouringMethodId:String,var auditStatus:String,var goodsUnit:String,
                                  var auditorName:String,var auditTime:String,var checked:Boolean)
