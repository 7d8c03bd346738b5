package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

/**
 * 抄送我的：单据详情（ForApprovalIgotItFragment 以 extras "id"、"revocationStatus" 打开），
 * 与付款申请单审批详情同一画面
 */
class ActivityPaymentApplicationDetails : ActivityPaymentApplicationFormTechnologicalProcessDetails()
