/*
 * Wraps a list of KyleRecipeManagerListBean records with the counters current, pages, size and
 * total and two flags; no field has a default, so every value must be supplied.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class KyleRecipeManagerListData(
    var current : Int ,
    var hitCount : Boolean,
    var pages : Int,
    var searchCount : Boolean,
    var records :  ArrayList<KyleRecipeManagerListBean>,
    var size : Int,
    var total : Int
)
