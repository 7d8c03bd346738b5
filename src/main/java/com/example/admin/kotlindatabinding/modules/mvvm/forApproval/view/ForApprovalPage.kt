package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view

//界面的点击事件
interface ForApprovalPage {
    //开始审批
    fun forapprovalInitiated()

    //审批通过
    fun forapprovalProcessed()

    //驳回审批
    fun forapprovalPending()

    //知道了
    fun forapprovalIgotIt()

}
