/*
 * Pairs a project name with its finished count, held as a string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ProjectRankingListBean(
    var endCount: String,//处理结束数量
    var projectName: String//项目名
)
