package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

// 按年度统计
data class SignHoursBean(
    val period: String,// 月份
    val average: String// 平均工时
)
