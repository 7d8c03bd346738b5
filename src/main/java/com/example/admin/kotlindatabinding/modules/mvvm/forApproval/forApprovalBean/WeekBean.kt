/*
 * Mutable data holder for a week label, its start and end time strings, and two boolean flags,
 * each with a default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WeekBean(var week:String = "",
                    var startTime:String = "",
                    var endTime:String = "",
                    var default:Boolean = false,
                    var checked:Boolean = false)
