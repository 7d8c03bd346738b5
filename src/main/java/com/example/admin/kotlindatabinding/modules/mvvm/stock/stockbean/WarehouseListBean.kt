package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class WarehouseListBean {
    var whouseId: String = ""
    var whouseName: String = ""
}
