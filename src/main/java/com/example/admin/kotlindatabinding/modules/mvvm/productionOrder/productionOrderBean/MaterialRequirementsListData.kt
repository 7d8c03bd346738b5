/*
 * Holds a mutable list of MaterialRequirementsListBean records alongside integer and boolean
 * paging-style counters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * As a data class, equals and hashCode compare all seven properties, including the records list.
 */
data class MaterialRequirementsListData(
		var current: Int,
		var hitCount: Boolean,
		var pages: Int,
		var searchCount: Boolean,
		var records: ArrayList<MaterialRequirementsListBean>,
		var size: Int,
		var total: Int
)
