/*
 * Carries the fields for adding a department; only deptId may be null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class DeptAddData(var parentId: String , var name: String , var booksId: String , var orgType: String ,var deptId: String?)
