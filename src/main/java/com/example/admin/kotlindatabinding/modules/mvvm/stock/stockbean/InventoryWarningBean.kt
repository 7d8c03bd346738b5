/*
 * Groups a product's id, name, exact BigDecimal balance, font colour and period text as one
 * read-only record.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal

data class InventoryWarningBean(
 val productId:String,
 val productName:String,
 val balanceQuantity:BigDecimal,
 val fontColor: String,//字体颜色
 val cashHandPeriod:String
)
