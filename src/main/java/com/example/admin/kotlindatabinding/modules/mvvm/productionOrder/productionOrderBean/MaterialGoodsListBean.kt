/*
 * Holds one material goods row as a Java-serializable bean, pairing initial inventory figures,
 * warehouse and supplier details with a demand quantity, a checked flag and a remark.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Equality and hashCode cover every constructor field, including checked and remark, and all
 * fields are mutable, so changing one after insertion into a hash-based collection breaks lookups.
 * Only enabledPeriod, checked and remark are non-null and must be supplied.
 */
data class MaterialGoodsListBean(
    /**
     * 所有初始化 数据
     */
    var allInitialData : String?,
    var checkCmptCode : String?,
    var checkCmptId : Long?,
    var checkCmptName : String?,
    var commBrand : String?,
    var commColor : String?,
    var createBy : String?,
    var createTime : String?,
    //删除标记
    var deleteFlag : String?,
    /**
     * 期初日期
     */
    var enabledPeriod : String,
    var initialAmount : BigDecimal?,
    var initialQuantity : BigDecimal?,
    var invtInitialDataId : String?,
    var modifyBy : String?,
    var modifyTime : String?,
    var setBooksId : String?,
    var specs : String?,
    var subjectType : String?,
    var subjectTypeName : String?,
    var supplierId : String?,
    var supplierName : String?,
    var unit : String?,
    var whouseId : String?,
    var whouseName : String?,

    //需求数
    var demandQuantity:String?,
    var checked:Boolean,
    var remark:String

):Serializable
