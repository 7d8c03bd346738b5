package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import java.io.Serializable
import java.math.BigDecimal
import java.util.TreeMap

/**
 * Every field is Serializable (TreeMap included), so the bean can be serialized whole. Equality
 * compares BigDecimal scale, so 1.0 and 1.00 differ. Since every property is a var that feeds
 * hashCode, changing one while the bean is in a hash-based collection makes it unfindable.
 */
data class OutsourcingDocumentBean(
    var accountsPayable: BigDecimal?,//应付账款
    var auditorState: String?,//审批状态
    var certificateIds: String?,//证书ids
    var checkCmptCode: String?,//检验单位code
    var checkCmptId: Long?,//检验单位id
    var checkCmptName: String?,
    var createBy: String?,//创建人
    var createTime: String?,//创建时间
    var deleteFlag: String?,//删除标志
    var endTime: String?,//结束时间
    var freight: BigDecimal?,//运费
    var mainId: Long?,//主表id
    var modifyBy: String?,//修改人
    var modifyTime: String?,
    var msId: Long?,//平台id
    var msName: String?,//平台名称
    var orderNumber: String?,//订单号
    var outsourcingDeduction: BigDecimal?,//调价
    var outsourcingExpenses: BigDecimal?,//委外费用
    var outsourcingOrderCode: String?, //委外单code
    var outsourcingOrderId: Long?,//委外单号id
    var paid: BigDecimal?,//已付金额
    var preparedBy: String?,//负责人
    var processingOrderId: Long?,//加工单id
    var productionById: Long?,
    var qualifiedQuantity: BigDecimal?,//合格数量
    var remark: String?,//备注
    var setBooksId: Long?,//账套id
    var specs: String?,//规格
    var startTime: String?,//开始时间
    var taskDate: String?,//任务时间
    var taskNumber: String?,//任务编号
    var unit: String?,//单位
    var unpaid: BigDecimal?,//未付金额
    var unqualifiedQuantity: BigDecimal?,//不合格数量
    var workingHours: String?,//总工时
    var map: TreeMap<String, String>,
    var checked: Boolean
) : Serializable
