package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * 保存盘点单bean
 */
data class AddSaveCheckBeans(
    var checkCmptCode: String? = "",//物料编号
    var checkCmptName: String? = "",//物料名称
    var checkCmptId: Int? = null,//物料Id
    var unit: String? = "",//单位
    var specs: String? = "",//规格
    var quantityBalance: String? = "",//账存数量
    var checkQuantity: String? = "",//盘点数量
    var checkStatus: String? = "",//盘点状态
    var assistCategoryCode: String? = "",//辅助类别
    var checkPeriod: String? = "",//盘点期间
    var invTypeCode: String? = "",//存货类型
    var invTypeName: String? = "",//存货类型名称
    var whouseId: String? = "",//仓库ID
    var whouseName: String? = "",//仓库名称
    var profitLossQuantity: String? = "",//盘盈亏数量
    var supplierName: String? = "",//供应商名称
    var supplierId: Int? = null,//供应商Id
    var checkDetailId: String? = "",//盘点明细ID
    var invCheckId: String? = "",//盘点单ID
    var cwKcCheckMultiunitList: ArrayList<MoreUnitInventoryBean>? = ArrayList(),// 盘点单多单位list
    var deputyUnit: String? = null, //辅助单位代码
    var deputyUnitQuantity: String? = null, //辅助单位数量
    var enablePairUnits: String? = null, //是否启用多单位
    var cwZwclMeterUnitList: ArrayList<SelectInventoryUnitsBean>? = null,//部件物料单位对应关系信息表
)
