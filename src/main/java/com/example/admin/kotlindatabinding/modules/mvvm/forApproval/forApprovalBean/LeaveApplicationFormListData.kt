package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

//请假申请单列表返回实体
data class LeaveApplicationFormListData( var current: Int?,
                                         var hitCount: Boolean?,
                                         var pages: Int?,
                                         var searchCount: Boolean?,
                                         var size: Int?,
                                         var total: Int?,
                                         var records: ArrayList<LeaveApplicationFormListBean>)
