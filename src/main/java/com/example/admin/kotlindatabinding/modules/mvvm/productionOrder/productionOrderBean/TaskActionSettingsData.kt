package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 生产管理 — 任务操作配置信息
 * */
data class TaskActionSettingsData(
    /*任务状态*/
    var taskStatus: String,
    /*操作*/
    var shService: String
)
