/*
 * Forwards one paged cost-statistics query to the inherited mPurchaseApi. The String map of
 * filters goes out unchanged, and the BaseGroupBean page arrives inside a CustomResponse in an
 * unprocessed Flowable.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CostStatisticsChildBean
import io.reactivex.rxjava3.core.Flowable

class CostStatisticsResponse : BaseAppResponse() {
    /**
     * 分页列表查询费用统计表
     */
    fun costStatistics(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>> {
        return mPurchaseApi.costStatistics(map)
    }
}
