/*
 * Holds one address: a checkCmptId, names and codes for province, city and area, a phone and a
 * detailed address.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class AddAddressBeans(
    var checkCmptId:String,
    var province:String,
    var provinceCode:String,
    var city:String,
    var cityCode:String,
    var area:String,
    var areaCode:String,
    var contactPhone:String,
    var detailedAddress:String
) {
    /**
     * The no-argument constructor sets all nine fields to empty strings.
     */
    constructor() : this("", "","","","","","","","")
}
