package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * isChecked is a constructor property, so equals, hashCode and copy include the selection state.
 * copy shares the same entry list. Only applyType and auditorState are non-null, and the entry
 * list may be null rather than empty.
 */
data class MaterialReturnSheetBean (
        var applyType: String,//申请类型
        var auditorTime: String?,//审核时间
        var createBy: String?,//创建人id
        var createTime: String?,//创建时间
        var cwZwclReturnMaterialEntry: ArrayList<MaterialReturnSheetItemBean2>?,//退料单明细
        var deleteFlag: String?,//删除标记
        var endDate: String?,//需求日期end
        var machineType: String?,//机床类型
        var mainId: String?,//物料需求id
        var modifyBy: String?,//修改人id
        var modifyTime: String?,//修改时间
        var msId: Long?,//主账套ID
        var msName: String?,//主账套名称
        var orderNumber: String?,//订单编号
        var orderState: String?,//单据状态
        var remark: String?,//备注
        var returnMaterialCode: String?,//退料单编号
        var returnMaterialId: Long?,//退料单ID
        var rmBy: String?,//退料人
        var rmById: String?,//退料人id
        var setBooksId: Long?,//账套ID
        var startDate: String?,//需求日期start
        var taskDate: String?,//制单日期
        var taskNumber: String?,//任务编号
        var whouseId: Long?,//仓库ID
        var whouseName: String?,//仓库名称
        var auditorState: String,//审核状态

        var isChecked: Boolean

)
