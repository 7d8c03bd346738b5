/*
 * A subId and subName pair, both nullable and null by default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class SettlementAccountListBean {
    var subId: String? = null
    var subName: String? = null
}
