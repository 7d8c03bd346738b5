/*
 * Holds one month label with its default and checked flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class MonthBean(var month: String, var isDefault: Boolean, var isChecked: Boolean) {
    /**
     * Defaults to an empty month with both flags false.
     */
    constructor() : this("", false, false)
}
