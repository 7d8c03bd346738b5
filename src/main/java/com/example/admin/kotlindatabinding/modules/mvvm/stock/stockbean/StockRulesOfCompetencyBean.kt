/*
 * Holds one stock basic-settings record as a data class whose properties are all vars and can be
 * reassigned after construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * The no-argument constructor sets both nullable Int ids to null and every String property to an
 * empty string.
 */
data class StockRulesOfCompetencyBean(
		var invtBasicSettingId: Int?,
		var enabledPeriod: String,
		var enableAudit: String,
		var enableDeliveryOrder: String,
		var preparedBy: String,
		var userName: String,
		var setBooksId: Int?,
		var createTime: String,
		var createBy: String,
		var modifyTime: String,
		var modifyBy: String,
		var invtEnabled: String,
		var industryType: String
) {
    //需要无参构造函数
    constructor() : this(null, "", "", "", "", "", null, "", "", "", "", "", "")
}
