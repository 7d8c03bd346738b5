/*
 * Groups a period and week with their YbxSignBean list and a mutable checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Generated equality compares all four properties, so toggling checked changes equality.
 */
data class FieldPersonnelBean(
  var period: String,
  var week: String,
  var ybxSignList: ArrayList<YbxSignBean>,
  var checked: Boolean
)
