/*
 * Holds one row of a stock summary: period, warehouse, item and its specs, with opening, incoming,
 * outgoing and balance quantities and amounts plus totals.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class SummaryListBean(
    var invtPeriod: String,
    var whouseId: Any?,
    var whouseName: String,
    var checkCmptCode: String,
    var checkCmptName: String,
    var specs: String,
    var unit: String,
    var initialQuantity: Any?,
    var incominQuantity: Any?,
    var outgoingQuantity: Any?,
    var balanceQuantity: Any?,
    var initialAmount: Any?,
    var incomingAmount: Any?,
    var outgoingAmount: Any?,
    var balanceAmount: Any?,
    var subTotal: Any?,
    var sumTotal: Any?,
    var checkCmptId: Any?,
    var commColor: String,
    var commBrand: String
) {
    /**
     * The no-argument constructor passes "" for all twenty fields, so even the Any? quantity,
     * amount and id fields start as empty strings, not null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
}
