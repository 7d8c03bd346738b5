/*
 * Holds one push message entry as a Kotlin data class, so equals, hashCode, copy and toString come
 * from its constructor fields.
 */
package com.example.admin.kotlindatabinding.modules.push

/**
 * Only appPushId and messageStatus are var and can change in place; prOrderId alone may be null.
 */
data class PushMessageList(
    var appPushId: String,
    var messageStatus: String,
    val text: String,
    val title: String,
    val billName: String,
    val createTime: String,
    val setBooksId: String,
    val applicationType: Int,
    val decisionNum: Int,
    val billId: String,
    val dataId: String,
    val revocationStatus: String,
    val stayStatus: String,
    val prOrderId: String?,
    val application: String
)
