/*
 * Holds the binding state string from an account bind approval.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class AccountBindApprovalBean(
    var bindingState:String
) {
}
