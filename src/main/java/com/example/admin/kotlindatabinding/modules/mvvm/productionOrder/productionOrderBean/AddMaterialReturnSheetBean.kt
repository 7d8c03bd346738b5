/*
 * Holds one material return sheet as a header of mutable, nullable fields plus a list of entry
 * items, with every property defaulted so an empty sheet can be built without arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * Strings default to empty and ids to null, and each instance gets its own new empty entry list;
 * equals, hashCode and copy cover all these properties, including the entry list.
 */
data class AddMaterialReturnSheetBean(

    var applyType: String? = "",
    var auditorState: String? = "",
    var machineType: String? = "",
    var msId: Long? = null,
    var msName: String? = "",
    var orderNumber: String? = "",
    var processingOrderId: Long? = null,
    var remark: String? = "",
    var returnMaterialCode: String? = "",
    var returnMaterialId: Long? = null,
    var rmBy: String? = "",
    var taskDate: String? = "",
    var taskNumber: String? = "",
    var whouseId: Long? = null,
    var whouseName: String? = "",
    var cwZwclReturnMaterialEntry: ArrayList<AddMaterialReturnSheetItemBean>? = ArrayList<AddMaterialReturnSheetItemBean>(),
    var rmById: Long? = null
)
