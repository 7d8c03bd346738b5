/*
 * Holds one audit status entry with a selection flag that mirrors the checked field, and maps the
 * depositBank code to a payment type label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class AuditStatusBeans(
    var type: String,
    var name: String,
    var status: String,
    var other: String,
    var depositBank: String,
    var bankAccount: String,
    var collectionPaymentAmount: String,
    var checked: Boolean,
    var avatar: String?,
    var simpleEntry: String?
) {
    constructor() : this("", "", "", "", "", "", "", false, "", "")

    var isChecked: Boolean
        get() = checked
        /**
         * Without this rename, the isChecked setter would compile to setChecked(Boolean), clashing
         * with the checked property's own setter.
         */
        @JvmName("setIsChecked") set(value) { checked = value }

    /**
     * Any code outside "1" to "3", such as "4" or an empty string, falls through to "其他".
     */
    fun getTypeName() = when (depositBank) {
        "1" -> "银行卡"
        "2" -> "微信"
        "3" -> "支付宝"
        else -> "其他"
    }
}
