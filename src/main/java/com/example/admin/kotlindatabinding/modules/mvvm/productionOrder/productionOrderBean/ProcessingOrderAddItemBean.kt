/*
 * Carries a single non-null status string, which must be given when constructed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProcessingOrderAddItemBean(var status: String)
