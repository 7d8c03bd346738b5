/*
 * Holds one replenishment record's header values together with a mutable list of entry beans,
 * using nullable Long ids for references that are not yet set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class AddReplenishmentListBean(
    var applyType: String?,
    var auditorState: String,
    var machineType: String,
    var msId: Long?,
    var msName: String,
    var orderNumber: String,
    var processingOrderId: Long?,
    var remark: String,
    var replenishmentCode: String,
    var rmBy: String,
    var taskDate: String,
    var taskNumber: String?,
    var whouseId: Long?,
    var whouseName: String,
    var replenishmentId: String,
    var cwZwclReplenishmentEntry: ArrayList<AddCwZwclReplenishmentEntryBean>,//表体list

    var rmById: Long?,

) {
    /**
     * Builds an empty record: every String field, including the nullable applyType and taskNumber,
     * gets an empty string, all four Long ids get null, and the entry list starts empty.
     */
    constructor() : this(
        "",
        "",
        "",
        null,
        "",
        "",
        null,
        "",
        "",
        "",
        "",
        "",
        null,
        "",
        "",
        arrayListOf(),
        null,

        )
}
