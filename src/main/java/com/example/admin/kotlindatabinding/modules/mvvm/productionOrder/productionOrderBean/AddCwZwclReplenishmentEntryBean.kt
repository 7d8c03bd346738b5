package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal

/**
 * 物料补领
 */
data class AddCwZwclReplenishmentEntryBean(
    var applyType: String = "",
    var claimQuantity: BigDecimal? = null,
    var entryRemark: String? = "",
    var goodsId: Long? = null,
    var materialCode: String? = "",
    var materialName: String? = "",
    var oldClaimQuantity: BigDecimal? = null,
    var price: BigDecimal? = null,
    var rsAmount: BigDecimal? = null,
    var rsQuantity: BigDecimal? = null,
    var rsEntryId: String? = "",
    var setBooksId: String? = "",
    var replenishmentId: String = "",
)
