package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent

/**
 * Opens the goods list of a stock invoice to add items to it (the add-product button of
 * ActivityNewEditBusinessProductDetails).
 */
object AetyStockModifyTheItem {
    fun startAction(
        activity: Activity, addStockListType: String, invtInvoiceId: String, personName: String,
        type: String, inventoryCategoryId: String, invoiceCatg: String
    ) {
        activity.startActivity(
            Intent(activity, ActivityAddStockList::class.java).putExtra("addStockListType", addStockListType)
                .putExtra("InvtInvoiceId", invtInvoiceId).putExtra("personName", personName).putExtra("type", type)
                .putExtra("inventoryCategoryId", inventoryCategoryId).putExtra("Invoicecatg", invoiceCatg)
        )
    }
}
