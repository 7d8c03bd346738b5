/*
 * Mutable data class pairing a java.util.ArrayList of BuyerListBean records with the surrounding
 * Int and Boolean fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class QueryBuyerBean (
    var current: Int ,
    var hitCount: Boolean ,
    var pages: Int ,
    var records: ArrayList<BuyerListBean> ,
    var searchCount: Boolean ,
    var size: Int ,
    var total: Int

)
