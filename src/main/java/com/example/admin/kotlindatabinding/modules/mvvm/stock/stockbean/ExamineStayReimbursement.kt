/*
 * Holds ten nullable strings, any of which may be null; as a data class, instances compare by
 * value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class ExamineStayReimbursement(
    val stayReiId: String?,
    val taskId: String?,
    val clientSide: String?,
    val comment: String?,
    val createId: String?,
    val customProcessId: String?,
    val passStatus: String?,
    val procInsId: String?,
    val procDefKey: String?,
    val procDefId: String?
)
