/*
 * Holds a list of VehicleCostManagementListData records with current, pages, size and total counts
 * and two Boolean flags; no field has a default, so all seven must be passed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class VehicleCostManagementListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<VehicleCostManagementListData>,
    var size: Int,
    var total: Int
)
