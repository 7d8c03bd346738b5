/*
 * Holds one page of PurchaseUnitPriceListBean records with the same paging fields as the other
 * page beans here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class PurchaseUnitPriceList(
	var current: Int,
	var hitCount: Boolean,
	var pages: Int,
	var records: ArrayList<PurchaseUnitPriceListBean>,
	var searchCount: Boolean,
	var size: Int,
	var total: Int
)
