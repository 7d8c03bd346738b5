/*
 * Pairs two required, mutable String fields in a data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class WarehouseSaveBean(
     var whouseCode:String,
     var whouseName:String
)
