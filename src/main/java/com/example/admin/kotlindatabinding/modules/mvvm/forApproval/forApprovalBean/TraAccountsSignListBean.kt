package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *tra-accounts-signList实体
 */
data class TraAccountsSignListBean(
        /**
         * 账套ID
         */
        var setBooksId: String?,
        /**
         * 租户ID
         */
        var tenantId: String?,
        /**
         * 商旅工作项编号
         */
        var traAccountsId: String?,
        /**
         * 签名地址
         */
        var traSignatureAddr: String?,
        /**
         * 主键
         */
        var traSignatureId: String?)
