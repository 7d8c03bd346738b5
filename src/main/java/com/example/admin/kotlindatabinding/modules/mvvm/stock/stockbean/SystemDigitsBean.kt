package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * 各个类别小数位bean
 */
data class SystemDigitsBean(
    var digitsId: String,
    var categoryName: String,
    var decimalDigits: String,
    var giveTypicalExample: String,
    var sysDefault: String,
    var setBooksId: String,
    var createTime: String,
    var createBy: String,
    var modifyTime: String,
    var modifyBy: String
)
