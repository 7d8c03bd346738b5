/*
 * Carries seventeen String fields with no defaults or no-argument constructor, so every field must
 * be given at construction; quantities, price, amount, flag and timestamps are all kept as text,
 * not numbers or dates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class CwZwclReplenishmentEntryBean(
    var claimQuantity: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var entryRemark: String,
    var goodsId: String,
    var mainId: String,
    var materialCode: String,
    var materialName: String,
    var modifyBy: String,
    var modifyTime: String,
    var price: String,
    var replenishmentId: String,
    var rsAmount: String,
    var rsEntryId: String,
    var rsQuantity: String,
    var setBooksId: String
)
