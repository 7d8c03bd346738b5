package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.math.BigDecimal

/*
* recyclerView内输入框中可输入的最大值
* */
data class InputMaxNumber(var purOrderEntryId: String,
                          var allQuantity: BigDecimal,  //订单的采购数量
                          var otherQuantity: BigDecimal,  //除去本企业正在审批的采购数量剩下的数
                          var maxQuantity: BigDecimal  //减去所有正在审批中的采购数后剩下的数
):Serializable
