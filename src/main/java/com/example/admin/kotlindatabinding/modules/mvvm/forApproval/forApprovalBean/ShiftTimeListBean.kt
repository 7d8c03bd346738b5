/*
 * Holds one shift time entry as a mutable, serializable data class: start, end and surrounding
 * window times as strings, second counts, two checked flags and two sign lists.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so a no-argument constructor exists; copy() is shallow, so copies
 * share the same ybxSign and ybxRequestSign lists.
 */
data class ShiftTimeListBean(
  var signId: String = "",
  var afterEndTime: String = "",
  var afterStartTime: String = "",
  var beforeEndTime: String = "",
  var beforeStartTime: String = "",
  var createBy: String = "",
  var createTime: String = "",
  var delFlag: String = "",
  var endTime: String = "",
  var endSecond: Long = 0L,
  var isMorrow: String = "",
  var isSignEnd: String = "",
  var isSignStart: String = "",
  var modifyBy: String = "",
  var modifyTime: String = "",
  var setBooksId: String = "",
  var shiftId: String = "",
  var shiftSort: String = "",
  var shiftTimeId: String = "",
  var startTime: String = "",
  var startSecond: Long = 0L,
  var tenantId: String = "",
  var startChecked:Boolean = false,
  var endChecked:Boolean = false,
  var ybxSign: ArrayList<YbxSignBean> = arrayListOf(),
  var ybxRequestSign: ArrayList<YbxRequestSignBean> = arrayListOf(),
  var middleSecond: Long = 0L
) : Serializable
