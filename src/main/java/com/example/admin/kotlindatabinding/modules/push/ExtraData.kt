/*
 * Pairs a numeric push type with its PushOrder payload.
 */
package com.example.admin.kotlindatabinding.modules.push

data class ExtraData(
    val pushType: Int,
    val order: PushOrder
)
