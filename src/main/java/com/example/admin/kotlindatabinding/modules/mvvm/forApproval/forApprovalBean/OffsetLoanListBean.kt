package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

//抵销借款列表
data class OffsetLoanListBean (
    //会计
    var accountantName : String?,
    //所属部门id
    var belongsDeptId : Long?,
    //所属员工id
    var belongsUserId : Long?,
    //借款总金额
    var borAmount : String?,
    //附件
    var borAttachment : String?,
    //单据编号
    var borCode : String?,
    //主键id
    var borId : String?,
    //借款事由
    var borMatter : String?,
    //预计归还日期
    var borRefundDate : String?,
    //备注
    var borRemark : String?,
    //单据状态
    var borStatus : String?,
    //剩余可还款金额
    var borSurplusAmount : String?,
    //总经理
    var bossName : String?,
    //出纳员
    var cashierName : String?,
    //申请人
    var claimantId : Long?,
    //申请人
    var claimantName : String?,
    //收款账户
    var colAccountId : Long?,
    //创建人
    var createBy : String?,
    //创建时间
    var createTime : String?,
    //专有流程id
    var customProcessId : String?,
    //修改时间
    var modifyTime : String?,
    //修改人
    var modifyBy : String?,
    //支付日期
    var payDate : String?,
    //流程定义id
    var procDefId : String?,
    //流程定义key
    var procDefKey : String?,
    //流程实例id
    var procInsId : String?,
    //账套id
    var setBooksId : String?,
    var setBooksName : String?,
    //任务id
    var taskId : String?,
    var tenantId : String?,
    //待分配可核销金额
    var waitConfirmedAmount : String?,
    //已核销金额
    var hxAmount: String?,
    var checked: Boolean,
    var showItme:Boolean
)
