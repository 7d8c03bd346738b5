package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 *  ListData
 */
data class CardReplacementApplicationListData(
        //当前页
        var current: Int?,
        var hitCount: Boolean?,
        //总页数
        var pages: Int?,
        var searchCount: Boolean?,
        //每页多少条
        var size:Long?,
        //总条数
        var total:Long?,
        var records: ArrayList<CardReplacementApplicationListBean>
        )
