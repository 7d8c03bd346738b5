package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class TypeAndSubjectListBean {
    var inventoryTypeCode: String = ""
    var inventoryTypeName: String = ""
    var inventoryTypeId: String? = null
}
