package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * function : 盘点单记录beans
 */
data class InventorySheetRecordBeans(
  var invCheckId: Int?,
  var checkPeriod: String?, //盘点期间
  var whouseName: String?,
  var whouseId: Int?,
  var invTypeCode: String?, //盘点范围
  var invTypeName: String?, //盘点范围
  var checkStatus: String?,
  var setBooksId: Int?,
  var invCheckerId: Int?, //盘点人id
  var invCheckerName: String?,
  var checkTime: String?,
  var deleteFlag: String?,
  var modifyTime: String?,
  var modifyBy: String?, //修改人
  var checkCmptId: Int?
)
