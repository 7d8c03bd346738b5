/*
 * Holds the paging and query state for a device alarm list as a mutable data class with no logic
 * of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * No field has a default, so every value must be given; the totals and startRecord are Strings and
 * must be parsed before any arithmetic.
 */
data class DeviceAlarmPagination(
        var currentPage: Int,
        var directQuery: Boolean,
        var endRecord: Int,
        var hasNextPage: Boolean,
        var hasPreviousPage: Boolean,
        var nextPage: Int,
        var page: Boolean,
        var pageRecords: String,
        var pagin: String,
        var previousPage: Int,
        var primaryKey: String,
        var qtype: String,
        var query: String,
        var rp: String,
        var sortParams: String,
        var startRecord: String,
        var totalPages: String,
        var totalRecords: String
)
