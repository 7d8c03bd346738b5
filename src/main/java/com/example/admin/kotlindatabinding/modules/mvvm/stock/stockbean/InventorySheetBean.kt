package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Text fields default to empty strings, but ids, amountBalance and cwZwclMeterUnitList default to
 * null, so callers must null-check those. Each instance gets its own fresh cwKcCheckMultiunitList.
 * All properties are var and take part in equals and hashCode, so changing one alters both.
 */
data class InventorySheetBean(
    var checkCmptId: Int? =null,//盘点单ID
    var subName: String? = "",//盘点单名称
    var subCode: String? = "",//盘点单编号
    var assistCategoryCode: String? = "",
    var checkCmptCode: String? = "",//盘点编号
    var checkCmptName: String? = "",//盘点单名称
    var specs: String? = "",
    var unit: String? = "",//主单位
    var setBooksId: String? = "",//账套id
    var tenantId: String? = "",//租户id
    var assistAlias: String? = "",
    var inventoryCategoryId: Int? =null,
    var quantityBalance: String? = "",//数量
    var amountBalance: BigDecimal? =null,//期初金额
    var unitPrice: String? = "",//单价
    var whouseId: Int? =null,//仓库ID
    var whouseName: String? = "",//仓库名称
    var invoiceType: String? = "",//发票分类
    var checkQuantity: String? = "",//实盘数量
    var checkPeriod: String? = "",//会计期间
    var invTypeName: String? = "",//业务流程
    var checkStatus: String? = "",// 状态
    var commColor: String? = "",//颜色
    var commBrand: String? = "",//品牌
    var profitLossQuantity: String? = "",//盘盈亏数量
    var supplierName: String? = "",//供应商名称
    var supplierId: Int? =null,//供应商id
    var basicUnitQuantity: String? = "",//基本单位数量
    var checkDetailId: String? = "",//盘点明细ID
    var cwZwclMeterUnitList: ArrayList<SelectInventoryUnitsBean>? = null,//计量单位列表
    var enablePairUnits: String? = "",//是否启用双单位
    var cwKcCheckMultiunitList: ArrayList<MoreUnitInventoryBean>? = arrayListOf(),//多单位盘点列表
    var deputyUnit: String? = "",//辅单位
    var deputyUnitQuantity: String? = ""//辅单位数量

)
