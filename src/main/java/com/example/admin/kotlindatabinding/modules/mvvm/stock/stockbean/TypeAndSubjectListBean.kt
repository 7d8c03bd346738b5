package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class TypeAndSubjectListBean {
    var inventoryTypeName: String = ""
    var inventoryTypeCode: String = ""
}
