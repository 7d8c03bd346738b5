/*
 * Pairs a purchase order page with a single record stored in the total field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class PurchaseOrderBean (
		var page:PurchaseOrderPageBean,
		var total: PurchaseOrderPageRecordsBean
		)
