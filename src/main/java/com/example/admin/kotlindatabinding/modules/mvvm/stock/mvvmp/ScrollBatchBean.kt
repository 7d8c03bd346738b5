package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import java.io.Serializable

/** A picked batch: its lot code and the cost of its goods (request 333 returns it as "bean"). */
class ScrollBatchBean : Serializable {
    var lotId: String = ""
    var goodsCost: String? = null
}
