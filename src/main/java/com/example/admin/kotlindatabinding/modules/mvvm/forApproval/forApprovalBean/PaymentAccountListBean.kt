/*
 * Describes one payment account with its number, title, owning department and user, and set of
 * books.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Only payAccountId is non-null and no property has a default, so callers must pass every
 * argument.
 */
data class PaymentAccountListBean(var accountNumber: String?,
                                  var accountTitle: String?,
                                  var belongsDeptId: Long?,
                                  var belongsUserId: String?,
                                  var payAccountId: String,
                                  var setBooksId: String?,
                                  var setBooksName: String?)
