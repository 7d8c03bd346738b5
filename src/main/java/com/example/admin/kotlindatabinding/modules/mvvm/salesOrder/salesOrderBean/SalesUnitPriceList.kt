/*
 * Groups a list of SalesUnitPriceListBean records with Int counters and two Boolean flags in one
 * mutable data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

data class SalesUnitPriceList(var current:Int,var hitCount:Boolean,
                              var pages:Int,var records:ArrayList<SalesUnitPriceListBean>,
                              var searchCount:Boolean,var size:Int,var total:Int)
