package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

/**
 * A delivery order and its lines, as ActivityNewEditBusinessProductDetails.orderDetailsClose reads it.
 */
class OrderDetailsBean {
    var warehouseId: String = ""
    var detailsList: ArrayList<Details>? = null

    class Details {
        var productName: String? = null
        var productStandard: String? = null
        var quantity: String? = null
        var basUnit: String? = null
        var productId: String? = null
    }
}
