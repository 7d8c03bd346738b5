package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal

/** 添加退料单详情 bean*/
data class AddMaterialReturnSheetItemBean(
        var entryRemark: String? = "",      //备注
        var goodsId: Long? = null,          //物料id
        var materialCode: String? = "",     //物料编码
        var materialName: String? = "",     //物料名称
        var price: BigDecimal? = null,       //单价
        var rmAmount: BigDecimal? = null,    //发料金额
        var rmQuantity: BigDecimal? = null,    //应退数量
        var useQuantity: BigDecimal? = null,   // 实退数量
        var rmEntryId: Long? = null,
        var returnMaterialId: Long? = null
)
