/*
 * Five text fields of one company record, each starting as an empty string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class LogisticsCompanyBean {
    var companyCode: String = ""
    var companyName: String = ""
    var contactLinkman: String = ""
    var contactPhone: String = ""
    var remarks: String = ""
}
