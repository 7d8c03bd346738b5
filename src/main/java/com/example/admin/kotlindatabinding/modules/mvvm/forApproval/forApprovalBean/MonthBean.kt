package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class MonthBean(var month: String, var default: Boolean, var checked: Boolean) {
    /**
     * The no-arg constructor gives an empty month, neither default nor checked.
     */
    constructor() : this("", false, false)
}
