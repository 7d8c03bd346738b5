/*
 * A view model that requests cost statistics with a caller-built query map and posts each
 * successful response to a single MediatorLiveData, which returnCostStatistics exposes for
 * observers.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CostStatisticsChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CostStatisticsResponse

import io.reactivex.rxjava3.core.Flowable

class CostStatisticsPersion : BaseViewModel() {
    private val mResponse: CostStatisticsResponse = CostStatisticsResponse()
    private var mCostStatistics = MediatorLiveData<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>>()

    fun costStatistics(map: HashMap<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>> {
                return mResponse.costStatistics(map)
            }

            /**
             * Only doSuccess is overridden here, without calling super. Failures therefore get
             * SimpleNetworkResource's default handling, and the live data keeps its previous
             * value.
             */
            override fun doSuccess(result: CustomResponse<BaseGroupBean<CostStatisticsChildBean>>) {
                mCostStatistics.postValue(result)
            }
        }
    }

    fun returnCostStatistics(): MediatorLiveData<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>> {
        return mCostStatistics
    }
}
