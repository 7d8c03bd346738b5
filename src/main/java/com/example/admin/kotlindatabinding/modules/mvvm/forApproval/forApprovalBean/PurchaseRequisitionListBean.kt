/*
 * Holds one purchase requisition record as a flat set of text header fields, plus nested lists of
 * approvers, attachments, line items, signature records and purchase orders. Totals and quantities
 * are kept as strings, except the remaining order quantity, which is a nullable BigDecimal. Every
 * property is a var with no default, so each value must be passed at construction and can be
 * reassigned later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * The data class derives equals, hashCode, copy and toString from all constructor properties,
 * including the five lists, so two records compare equal only when their list contents match. Five
 * string fields and all five lists are declared non-null, so construction with null fails for
 * them, while the remaining fields accept null.
 */
data class PurchaseRequisitionListBean(
        var amountTotal: String?,//总金额
        var applicationType: String?,//申请类别
        var approverMessageStatus: String?,//审核人消息状态
        var approverName: String?,//审核人名称
        var belongsDeptId: String?,//所属部门ID
        var belongsUserId: String?,//所属用户ID
        var claimantId: String?,//请单人id
        var claimantName: String?,//请单人
        var createBy: String?,//创建人
        var createId: String?,
        var createTime: String?,//创建时间
        var customProcessId: String?,//自定义流程ID
        var deleteFlag: String?,//删除标识
        var deliveryDate: String?,//交货时间
        var modifyBy: String?,//修改人
        var modifyTime: String?,//修改时间
        var orderDate: String?,//下单时间
        var orderNumber: String?,//单据编号
        var orderRemark: String?,//备注
        var preparedBy: String?,//制单人
        var preparedById: String?,//制单人id
        var procDefId: String?,
        var procDefKey: String?,
        var procInsId: String?,
        var purchaseAnnex: String?,//附件
        var purchaseCode: String?,//编码
        var rejectReason: String,//驳回原因
        var purchaseId: String?,//单据ID
        var purchaseOrderId: String?,//采购单ID
        var purchaseRemark: String?,//备注
        var purchaseStatus: String?,//单据状态
        var purchaserId: String?,//采购员id
        var purchaserName: String?,//采购员名称
        var quantityTotal: String?,//总数量
        var setBooksId: String?,
        var setBooksName: String?,
        var signatureStatus: String?,//签名状态
        var supplierId: String?,//供应商id
        var supplierName: String?,//供应商
        var taskId: String?,//任务ID
        var tenantId: String?,//租户
        var purchaseApprover: ArrayList<purchaseApproverListBean>,//审核人信息
        var purchaseAnnexList: ArrayList<PurchaseRequisitionAnnexListBean>,//附件列表
        var purchaseOrderentryList: ArrayList<PurchaseOrderentryList>,//商品列表
        var purchaseSignatureList: ArrayList<PurchaseRequisitionSignListBean>,//审核记录表
        var avatar: String,
        var version: String,
        var locationAddress: String,//地址
        var emergencyDegree: String,//紧急程度
        var purchaseOrderList: ArrayList<PurchaseOrderListBean>,//采购订单信息
        var orderRemainingQuantity: BigDecimal?//订单剩余数量

)
