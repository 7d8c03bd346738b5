/*
 * Holds one page of payment order items together with paging counters, with no logic of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/**
 * As a data class, equals, hashCode, toString and copy cover all seven constructor properties.
 */
data class PaymentOrderListBean(
        var records:ArrayList<PaymentOrderListItemBean>,
        var total:Int,
        var size :Int,
        var current  :Int,
        var hitCount :Boolean,
        var searchCount  :Boolean,
        var pages  :Int



)
