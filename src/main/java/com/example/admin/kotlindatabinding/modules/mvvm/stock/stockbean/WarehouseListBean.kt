/*
 * A numeric whouseId, starting at 0, paired with its name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class WarehouseListBean {
    var whouseId: Int = 0
    var whouseName: String = ""
}
