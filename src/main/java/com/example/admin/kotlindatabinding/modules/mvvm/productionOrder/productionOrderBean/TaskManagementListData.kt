package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * 生产管理 任务列表
 * */
data class TaskManagementListData(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var searchCount: Boolean,
    var records: ArrayList<TaskManagementListBean>,
    var size: Int,
    var total: Int
)
