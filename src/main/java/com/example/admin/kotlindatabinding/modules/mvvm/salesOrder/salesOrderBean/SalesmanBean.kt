/*
 * Holds one page of salesman entries in records, with the counters and flags carried next to them,
 * all as mutable properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.util.ArrayList

/**
 * As a data class, its equality, hashCode and copy cover all seven fields, including the records
 * list.
 */
data  class SalesmanBean ( var current : Int,
                                  var hitCount : Boolean,
                                  var pages : Int,
                           var records : ArrayList<SalesmanListItemBean>,
                                  var searchCount : Boolean,
                                  var size : Int,
                                  var total : Int)
