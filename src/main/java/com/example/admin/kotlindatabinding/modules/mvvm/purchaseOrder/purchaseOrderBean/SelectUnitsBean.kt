/*
 * Describes one measurement unit with its conversion rate, base unit, linked stock and subject
 * entries and price figures. Its deputyMeterUnit list nests more units of the same type, so one
 * unit can carry its secondary units. Serializable lets the whole tree be written out with Java
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.io.Serializable

/**
 * Every property has a default, mostly an empty string, so SelectUnitsBean() builds an empty unit.
 * Rates, quantities and prices stay as text.
 */
data class SelectUnitsBean(
    //计量单位的id
    var meterUnitId: String? = "",
    var unitEnName: String? = "",
    //单位名称
    var unitName: String? = "",
    //单位类型
    var unitType: String? = "",
    //单位类别
    var unitCategory: String? = "",
    //换算率
    var unitRate: String? = "",
    //基本单位id
    var basicsUnitId: String? = "",
    var basicsUnitName: String? = "",
    //单位删除标识
    var deleteFlag: String? = "",
    var deputyMeterUnit: ArrayList<SelectUnitsBean>? = null,
    //库存编码
    var mappingStockCode: String? = "",
    //库存ID
    var mappingStockId: String? = "",
    //库存
    var mappingStockName: String? = "",
    //科目编码
    var mappingSubjectCode: String? = "",
    //科目ID
    var mappingSubjectId: String? = "",
    //科目名称
    var mappingSubjectName: String? = "",
    //基础数量
    var basicUnitQuantity:String?="",
    //单价
    var unitPrice:String?="",
    //数量差额
    var quantityBalance:String?="",
    //价格
    var sellingPrice:String?="",
) : Serializable
