package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 *
 * @Description: 接受返回来分装的集合
 */
data class AcceptanceCertificateListData(

        var current: Int,
        var hitCount: Boolean,
        var pages: Int,
        var searchCount: Boolean,
        var records:ArrayList<AcceptanceCertificateBean>,
        var size: Int,
        var total: Int
)
