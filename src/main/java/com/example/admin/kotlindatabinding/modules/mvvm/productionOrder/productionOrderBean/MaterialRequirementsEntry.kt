/*
 * Holds one material requirement line: the ordered goods, the material it consumes, its loss
 * figures, purchase quantity, expected quota, and warehouse stock against used stock. Quantities
 * and price are BigDecimal, so decimal amounts stay exact.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal

/**
 * Only deleteFlag and entryRemark are non-null, so they must always be given. Every field is a var
 * used by the generated equals and hashCode, so editing one changes equality.
 */
data class MaterialRequirementsEntry(
        //子分录
        var children: Any?,
        var createBy: String?,
        var createTime: String?,
        var deleteFlag: String,
        var entryRemark: String,
        //商品订单数量
        var goodsAmount: BigDecimal?,
        //商品ID
        var goodsId: Long?,
        //物料遗失量
        var lossQuantity: Any?,
        //物料遗失比例
        var lossRate: Any?,
        //主体
        var mainId: Any?,
        //物料编码
        var materialEntryCode: String?,
        //物料实体ID
        var materialEntryId: Long?,
        //物料实体名称
        var materialEntryName: String?,
        var materialRequirementsId: Long?,
        var modifyBy: Any?,
        var modifyTime: String?,
        var parentMaterialEntryId: String?,
        var price: BigDecimal?,
        //采购数量
        var purchaseQuantity: BigDecimal?,
        //预计耗材配额
        var quotaExpend: BigDecimal?,
        var setBooksId: String?,
        var specs: String?,
        var unit: String?,
        //仓库ID
        var whouseId: String?,
        //仓库数量
        var whouseQuantity: BigDecimal?,
        //仓库已用数量
        var whouseUseQuantity: BigDecimal?
)
