/*
 * Holds one row of a stock summary as a mutable data class: ids and names for whouse, supplier and
 * checkCmpt entries, descriptive text, and quantity and amount pairs for opening, incoming,
 * outgoing and monthly figures kept as BigDecimal, plus untyped Any fields for other ids and
 * create/modify data.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

/**
 * Every parameter has a default, so AgentSummaryBeans() builds an instance whose String fields are
 * empty strings and whose numeric and Any fields are null; equals, hashCode and copy cover all 28
 * properties.
 */
data class AgentSummaryBeans (

        var invSalesCollectId : Any ?=null,
        var cashHandPeriod : String ?= "",
        var whouseId : Int ?= null,
        var whouseName : String ?= "",
        var supplierId : Int ?= null,
        var supplierName : String ?= "",
        var checkCmptId : Int ?= null,
        var checkCmptCode : String ?= "",
        var checkCmptName : String?= "",
        var specs : String ?= "",
        var unit : String ?= "",
        var assistAlias : String?= "",
        var inventoryCategoryId : Int ?= null,
        var openingQuantity : BigDecimal?= null,
        var openingAmount : BigDecimal?= null,
        var incomingQuantity : BigDecimal ?= null,
        var incomingAmount : BigDecimal ?= null,
        var outgoingQuantity : BigDecimal ?= null,
        var outgoingAmount : BigDecimal ?= null,
        var monthlyQuantity : BigDecimal ?= null,
        var monthlyAmount : BigDecimal ?= null,
        var setBooksId : Any ?= null,
        var createTime : Any ?= null,
        var createBy : Any ?= null,
        var modifyTime : Any ?= null,
        var modifyBy : Any ?= null,
        var commColor : String ?= "",
        var commBrand : String ?= ""
)
