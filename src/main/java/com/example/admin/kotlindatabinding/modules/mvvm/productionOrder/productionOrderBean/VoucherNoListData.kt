package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 凭证号详情
 */
data class VoucherNoListData(
        var certificateNum: String,//凭证号
        var certificateWord: String//凭证类型
)
