package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view

/**
 * 新增合同申请表 页面的点击事件
 *
 * */
interface AddBillPage {
    //查看
    fun viewData()

    //发起提交
    fun initiateSubmission()
}
