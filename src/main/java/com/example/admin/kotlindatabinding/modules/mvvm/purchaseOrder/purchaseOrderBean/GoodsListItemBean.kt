/*
 * Holds one material row of a purchase-order goods list as a mutable, Serializable data class,
 * with a selection flag and a list of selectable units. Callers can use the no-argument
 * constructor for an all-default row, then fill it through the properties or through the get/set
 * extension functions, which read and write those same properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * @Desc: mvvm -> 材料列表 item 实体类
 */
data class GoodsListItemBean(
    var allInitialData: String?,
    var checkCmptCode: String?,
    var checkCmptId: Long?,
    var checkCmptName: String?,
    var commBrand: String?,
    var commColor: String?,
    var createBy: String?,
    var createTime: String?,
    var deleteFlag: String?,
    var enabledPeriod: String?,
    var initialAmount: BigDecimal?,
    var initialQuantity: BigDecimal?,
    var invtInitialDataId: String?,
    var modifyBy: String?,
    var modifyTime: String?,
    var setBooksId: String?,
    var specs: String?,
    var subjectType: String?,
    var subjectTypeName: String?,
    var supplierId: String?,
    var supplierName: String?,
    var unit: String?,
    var unitId: String?,
    var whouseId: String?,
    var whouseName: String?,
    var inventoryTypeCode: String?,
    var inventoryTypeId: String?,
    var inventoryTypeName: String?,
    var checked: Boolean, // 是否选中，默认false
    var unitCategory: String,
    var basicUnitQuantity: String,
    var unitRate: String,
    var prefStorageUnit: String,
    var prefDeliveryUnit: String,
    var inventoryCategoryId: String,
    var cwZwclMeterUnitList: ArrayList<SelectUnitsBean> // 单位Bean
) :Serializable{
    /**
     * Starts every field at a default. Nullable text fields start as null, checkCmptId as 0L, both
     * BigDecimal amounts as ZERO, checked as false, the non-null text fields as empty strings, and
     * the unit list as a new empty list, so reading the non-null fields never fails.
     */
    constructor() : this(
        null,
        null,
        0L,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        "",
        "",
        "",
        "",
        "",
        "",
        arrayListOf()
    )
}

// Java-style accessors for the calls of ActivityEditPurchaseOrderDetails.
fun GoodsListItemBean.getCheckCmptCode() = checkCmptCode
/**
 * Each getter hands back the current property value unchanged, with no conversion or null
 * handling, so a nullable property can come back null.
 */
fun GoodsListItemBean.getCheckCmptId() = checkCmptId
fun GoodsListItemBean.getCheckCmptName() = checkCmptName
fun GoodsListItemBean.getCommBrand() = commBrand
fun GoodsListItemBean.getCommColor() = commColor
fun GoodsListItemBean.getInventoryTypeName() = inventoryTypeName
fun GoodsListItemBean.getPrefStorageUnit() = prefStorageUnit
fun GoodsListItemBean.getSpecs() = specs
fun GoodsListItemBean.getUnit() = unit
/**
 * Each setter assigns straight to the backing var on this same instance, so the change shows up in
 * equals, hashCode and any later serialization of the row.
 */
fun GoodsListItemBean.setCommBrand(value: String?) { commBrand = value }
fun GoodsListItemBean.setCommColor(value: String?) { commColor = value }
fun GoodsListItemBean.setUnit(value: String?) { unit = value }
