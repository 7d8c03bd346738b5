/*
 * Carries one page of material return sheets with its paging counters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * No property is nullable, and records is a mutable ArrayList.
 */
data class MaterialReturnSheetListData(
        var current: Int,
        var hitCount: Boolean,
        var pages: Int,
        var searchCount: Boolean,
        var records: ArrayList<MaterialReturnSheetBean>,
        var size: Int,
        var total: Int)
