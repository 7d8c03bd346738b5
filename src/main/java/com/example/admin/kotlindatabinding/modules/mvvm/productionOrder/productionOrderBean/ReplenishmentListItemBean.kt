/*
 * Holds one replenishment record as a mutable Kotlin data class, with its child entries kept in a
 * java.util.ArrayList of CwZwclReplenishmentEntryBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * Every property is a constructor var, so the generated equals, hashCode and copy cover all of
 * them, including isChecked and the entry list. copy shares the same list instance. Only msId and
 * the fields from remark to whouseName accept null.
 */
data class ReplenishmentListItemBean(
    var applyType: String,
    var auditorState: String,
    var auditorTime: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var endDate: String,
    var machineType: String,
    var mainId: String,
    var modifyBy: String,
    var modifyTime: String,
    var msId: Long?,
    var msName: String,
    var orderNumber: String,
    var orderState: String,
    var productId: String,
    var remark: String?,
    var replenishmentCode: String?,
    var replenishmentId: Long?,
    var rmBy: String?,
    var rmById: String?,
    var setBooksId: String?,
    var startDate: String?,
    var taskDate: String?,
    var taskNumber: String?,
    var whouseId: Long?,
    var whouseName: String?,
    var isChecked: Boolean,
    var cwZwclReplenishmentEntry: ArrayList<CwZwclReplenishmentEntryBean>
)
