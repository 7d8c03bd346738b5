package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal
import java.util.ArrayList

//主表
data class AcceptanceCertificateBean(
        var accSheetQuantity: BigDecimal?,//BigDecimal	任务量
        var acceptanceSheetCode: String?,//String	收料单号
        var acceptanceSheetId: Long?,//Long	验收单id
        var auditorState: String?,//String	审核状态
        var applyType: String?,//String	报工对象类型
        var billType: String?,//String	单据类型
        var checkCmptCode: String?,//String	检验部门代码
        var checkCmptId: Long?,//Long	检验部门ID
        var checkCmptName: String?,//String	检验部门
        var createBy: String?,//String	制单人
        var createTime: String?,//String	制单日期
        var deleteFlag: String?,//String	删除标记
        var endDate: String?,//String	催工日期
        var mainId: Long?,//Long	主表id
        var modifyBy: String?,//String	修改人
        var modifyTime: String?,//String	修改日期
        var msId: Long?,//Long	阶梯id
        var msName: String?,//String	阶梯名称
        var preparedBy: String?,
        var productionById: Long?,//Long	供应商id
        var qualifiedQuantity: BigDecimal?,//BigDecimal	合格量
        var remark: String?,
        var setBooksId: Long?,//Long	帐套id
        var specs: String?, //String	规格
        var startDate: String?,//String	下达日期
        var taskDate: String?,//String	派工日期
        var taskNumber: String?,
        var unit: String?,//String	单位
        var unqualifiedQuantity: BigDecimal?,//BigDecimal	不合格量
        var workOrderId: Long?,//Long	工单主表id

         var cwZwclAcceptanceSheetEntry: ArrayList<StuffQuotasBean>,//子表

        var isChecked: Boolean
)
