/*
 * Holds one page of outsourcing documents: the records plus paging counts and flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

data class OutsourcingDocumentListData(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<OutsourcingDocumentBean>,
    var size: Int,
    var total: Int,
)
