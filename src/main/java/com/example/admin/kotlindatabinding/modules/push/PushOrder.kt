/*
 * Holds one push order as a Kotlin data class whose generated equals, hashCode and copy cover
 * every constructor field.
 */
package com.example.admin.kotlindatabinding.modules.push

/**
 * All fields are read-only; prOrderId alone may be null, and applicationType and decisionNum are
 * Int while the rest are String.
 */
data class PushOrder(
    val procInsId: String,
    val applicationType: Int,   //申请类型
    val taskIds: String,
    val type: String,
    val billName: String,
    val linkState: String,
    val createBy: String,   //申请人
    val submitTime: String,   //申请时间
    val dataId: String,
    val revocationStatus: String,
    val billId: String,
    val setBooksId: String,
    val claimantName: String,
    val stayStatus: String,   //待办状态
    val decisionNum: Int,
    val application: String,
    val prOrderId: String?
)
