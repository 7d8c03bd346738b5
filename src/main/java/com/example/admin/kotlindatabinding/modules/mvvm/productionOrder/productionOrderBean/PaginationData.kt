/*
 * Holds paging details of a result list, with every value kept as a String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * No field has a default, so all ten must be passed, and flags such as hasNextPage stay text
 * rather than Boolean.
 */
data class PaginationData(
        var totalPages: String,
        var currentPage: String,
        var pageRecords: String,
        var totalRecords: String,
        var sortParams: String,
        var hasPreviousPage: String,
        var nextPage: String,
        var hasNextPage: String,
        var previousPage: String,
        var startRecord: String
)
