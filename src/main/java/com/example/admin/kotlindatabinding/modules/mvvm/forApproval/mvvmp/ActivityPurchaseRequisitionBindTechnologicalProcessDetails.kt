package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

/**
 * 关联采购订单的请购单审批详情（ForApprovalIgotItFragment、TodoListFragment 以 extras "id"、
 * "revocationStatus" 打开），与请购单审批详情同一画面
 */
class ActivityPurchaseRequisitionBindTechnologicalProcessDetails : ActivityPurchaseRequisitionTechnologicalProcessDetails()
