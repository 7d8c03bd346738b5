/*
 * Holds one person's overtime record: identifiers, department and name, counts kept as strings, a
 * checked flag and their OvertimeDetailsData entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Every property has a default, so a no-argument constructor exists, and each instance gets its
 * own fresh list.
 */
data class OvertimeListData(var attendanceSheetId: String = "",
                            var booksId: String = "",
                            var deptId: String = "",
                            var deptName: String = "",
                            var fullName: String = "",
                            var jobNumber: String = "",
                            var overtimeNum: String = "",
                            var signNum: String = "",
                            var tenantId: String = "",
                            var userId: String = "",
                            var checked: Boolean = false,
                            var overtimeList: ArrayList<OvertimeDetailsData> = arrayListOf())
