package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every field, quantities and dates included, is a nullable String defaulting to "", so callers
 * must parse numbers themselves and still handle an explicit null.
 */
data class AddWorkOrderBean(
        var checkCmptCode: String? ="",// 检验指标组件编码
        var checkCmptId: String? ="", //检验id
        var checkCmptName: String? ="",//检验组件
        var machineType: String? ="",//机台类型id
        var msId: String? ="", //模组id
        var msName: String? ="",//模组名称
        var preparedBy: String? ="",//制单人
        var productionById: String? ="",//依据生产单
        var qualifiedQuantity: String? ="",//合格数量
        var remark: String? ="",//备注
        var specs: String? ="",//规格
        var taskDate: String? ="",//任务日期
        var taskNumber: String? ="",//任务数量
        var unit: String? ="",//单位
        var unqualifiedQuantity: String? ="",//不合格数量
        var workOrderCode: String? ="",//工单编号
        var workingHours: String? ="" //工时

)
