/*
 * Wraps a list of RecipeManagementListBean records with paging integers and two flags; every field
 * must be supplied.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class RecipeManagementBean(
    var records: ArrayList<RecipeManagementListBean>,
    var total: Int,
    var size: Int,
    var current: Int,
    var hitCount: Boolean,
    var searchCount: Boolean,
    var pages: Int
)
