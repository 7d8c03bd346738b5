/*
 * Holds one page of purchase order records plus paging counters; PurchaseOrderBean nests it as its
 * page field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class PurchaseOrderPageBean(
	var current: Int,
	var hitCount: Boolean,
	var pages: Int,
	var records: ArrayList<PurchaseOrderPageRecordsBean>,
	var searchCount: Boolean,
	var size: Int,
	var total: Int
)
