/*
 * Pairs an integer index with a string payload.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * The defaults of 0 and an empty string allow calling RefreshBean() with no arguments.
 */
data class RefreshBean(
  var index: Int = 0,
  var data: String = ""
) {

}
