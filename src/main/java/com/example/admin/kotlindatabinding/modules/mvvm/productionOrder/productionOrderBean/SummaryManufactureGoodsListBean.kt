package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal

/**
 * 生产单/入库汇总
 * */
data class SummaryManufactureGoodsListBean(
    var checkCmptCode: String?,
    var checkCmptId: Long?,
    var checkCmptName: String?,
    var commBrand: String?,
    var commColor: String?,
    var inventoryQuantity: BigDecimal?,
    var productionQuantity: BigDecimal?,
    var purchaseQuantity: BigDecimal?,
    var saleQuantity: BigDecimal?,
    var setBooksId: Long?,
    var specs: String?,
    var unit: String?
)
