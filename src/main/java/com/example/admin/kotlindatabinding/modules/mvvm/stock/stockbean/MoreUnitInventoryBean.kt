package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * Every field has a default, so an empty instance can be built; deleteFlag starts as "0" and
 * numbers stay strings.
 */
data class MoreUnitInventoryBean(
    var checkCmptId: String = "", //	计量单位id
    var checkUnit: String = "",//	计量单位
    var checkQuantity: String? = "",//	盘点数量
    var setBooksId: String = "",//	账套ID
    var multiunitId: String?=null,//	多计量单位ID
    var checkDetailId: String?=null,//	盘点记录明细id
    var createTime: String?=null,//	创建时间
    var createBy: String?=null,//	创建人
    var modifyTime: String?=null,//	修改时间
    var modifyBy: String?=null,//	修改人
    var unitRate: String?=null,
    var deleteFlag: String? = "0"//	删除标志
)
