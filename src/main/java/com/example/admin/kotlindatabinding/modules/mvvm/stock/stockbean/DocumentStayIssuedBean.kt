package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/**
 * @Desc 前挂未发
 */
data class DocumentStayIssuedBean(
    var records: ArrayList<DocumentStayIssuedListItemBean>,
    var total: Int,
    var size : Int,
    var current : Int,
    var hitCount : Boolean,
    var searchCount :Boolean,
    var pages : Int
)
