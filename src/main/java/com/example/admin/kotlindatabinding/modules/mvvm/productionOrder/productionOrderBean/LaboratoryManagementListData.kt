/*
 * Wraps a list of LaboratoryManagementListBean records with the same counters and flags as
 * KyleRecipeManagerListData; every constructor argument is required.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class LaboratoryManagementListData(
    var current : Int ,
    var hitCount : Boolean,
    var pages : Int,
    var searchCount : Boolean,
    var records :  ArrayList<LaboratoryManagementListBean>,
    var size : Int,
    var total : Int
)
