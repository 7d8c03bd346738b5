/*
 * Pairs an integer index with a string, defaulting to 0 and empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class SearchValueBean(
        var index: Int,
        var data: String) { constructor() : this(0, "") }
