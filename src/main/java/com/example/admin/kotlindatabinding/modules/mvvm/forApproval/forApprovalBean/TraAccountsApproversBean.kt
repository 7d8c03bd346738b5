package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *tra-accounts-approvers实体
 */
data class TraAccountsApproversBean(
        /**
         * 审批人
         */
        var approverId: String?,
        /**
         * 审批状态（R：读；W：写；AI:审批驳回-I）
         */
        var approverMessageStatus: String?,
        /**
         * 审批人工号
         */
        var approverNum: String?,
        /**
         * 审批顺序
         */
        var approverOrder: String?,
        /**
         * 部门领导工号
         */
        var bossNum: String?,
        /**
         * 租户ID
         */
        var tenantId: String?,
        /**
         * 是否是审批链环节(F:否，T:是)
         */
        var completeFlag: String?,
        /**
         * 计提编号
         */
        var traAccountsId: String?,
        /**
         * 记录编号
         */
        var traApproverId: String?)
