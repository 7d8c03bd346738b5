/*
 * Immutable attachment record in which every field is required and non-null, with modifyBy and
 * modifyTime typed Any.
 */
package com.example.admin.kotlindatabinding.bean

data class EnclosureHistoryBean(
        val attAddr: String,
        val createBy: String,
        val createTime: String,
        val deleteFlag: String,
        val journalEntriesAttId: Int,
        val journalEntriesId: Int,
        val modifyBy: Any,
        val modifyTime: Any,
        val setBooksId: Int
)
