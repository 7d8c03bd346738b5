/*
 * Mutable name and value pair for one statistical-scope choice.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 统计口径选择
 */
data class StatisticalScopeBean(var statisticalName: String,
                                var statisticalValue: String) {
    /**
     * The no-argument form gives an empty name and the value "0".
     */
    constructor() : this("", "0") {

    }
}
