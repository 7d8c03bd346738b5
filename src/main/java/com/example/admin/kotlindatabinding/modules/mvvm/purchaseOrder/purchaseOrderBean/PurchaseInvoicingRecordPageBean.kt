/*
 * Holds one page of purchase invoicing records together with its paging counters: current, pages,
 * size and total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class PurchaseInvoicingRecordPageBean(
	var current: Int,
	var hitCount: Boolean,
	var pages: Int,
	var records: ArrayList<PurchaseInvoicingRecordBean>,
	var searchCount: Boolean,
	var size: Int,
	var total: Int
)
