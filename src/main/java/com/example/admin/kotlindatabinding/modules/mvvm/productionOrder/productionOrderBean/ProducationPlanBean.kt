/*
 * Holds one production plan row: the machine, the input material, the main product, their
 * quantities and a list of material quotas. Because the class is Serializable, every stuffQuotas
 * entry must also be serializable before the whole object can be serialized.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Text fields default to empty strings, but amounts default to null and must be null-checked
 * before any arithmetic.
 */
data class ProducationPlanBean(
    var batchCode: String? = "",//批次码
    var checkCmptCode: String? = "",//投入物料编码
    var checkCmptId: String? = "",//投入物料id
    var id: String? = "",
    var machineId: String? = "",//机台id
    var machineName: String?="",//机台名称
    var machineType: String? = "",//机台类型
    var productName: String?="",// 物料名称
    var quantity:BigDecimal?=null,//投入量
    var productionQuantity:BigDecimal?=null,//投入量
    var completeQuantity: BigDecimal? = null,//完工数量
    var semiFinishedId: String? = "",//主产品ID
    var semiFinishedName: String? = "",//主产品名称
    var semiId: String? = "",
    var specs: String? = "",
    var unit: String? = "",
    var stuffQuotas: ArrayList<StuffQuotasBean>? = null
) : Serializable
