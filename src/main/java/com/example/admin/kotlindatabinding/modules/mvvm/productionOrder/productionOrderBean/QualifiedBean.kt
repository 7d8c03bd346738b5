/*
 * Holds one qualification record, with its state, remark, standard id and attachment list, in
 * mutable fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean

import java.util.ArrayList

data class QualifiedBean(
    var qualified: String,
    var state: String,
    var fId: String,
    var remark: String,
    var standardId: String,
    var attachList: ArrayList<SalesOrderAttachListBean>
) {
    /**
     * Builds an instance with every string empty and a new empty attachment list.
     */
    constructor() : this("", "", "", "", "", arrayListOf())
}
