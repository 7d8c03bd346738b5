package com.example.admin.kotlindatabinding.modules.push

/**
 * extra may be null, so check it before reading pushType or order.
 */
data class PushData(
    val extra: ExtraData?
)
