/*
 * Loads one page of laboratory-management records and publishes the server response as LiveData.
 * getLaboratoryManagementListData builds a lifecycle-bound SimpleNetworkResource. Its createCall
 * sends the paging and filter values through the shared mResponse as a sorted map. Success posts
 * into mLaboratoryManagementListBean, and failure toasts the server message. Screens read the
 * result through returnTaskManagementListBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.response.LaboratoryManagementResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * 实验室管理
 */
class LaboratoryManagementPresenter : BaseViewModel() {

    /**
     * 数据处理
     */
    private val mResponse: LaboratoryManagementResponse = LaboratoryManagementResponse()

    /**
     * Written only on success, so a failed request keeps the previously posted page.
     */
    private var mLaboratoryManagementListBean:
            MediatorLiveData<CustomResponse<LaboratoryManagementListData>> = MediatorLiveData()

    fun getLaboratoryManagementListData(
        owner: LifecycleOwner,
        current:String,
        size:String,
        startTime: String,
        endTime: String,
        projectName:String,
    ) {

        object : SimpleNetworkResource<CustomResponse<LaboratoryManagementListData>>(owner) {
            override fun doSuccess(result: CustomResponse<LaboratoryManagementListData>) {
                mLaboratoryManagementListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<LaboratoryManagementListData>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<LaboratoryManagementListData>> {
                // Unlike the daily-report builders, every argument is sent here, including an
                // empty projectName.
                return mResponse.getLaboratoryManagementListData(
                    getTLaboratoryManagementDataRequestParam(
                    current, size, startTime, endTime, projectName
                ))
            }
        }
    }

    /**
     * Returns the LiveData that getLaboratoryManagementListData fills; LiveData delivers its
     * latest value to observers that become active after the post.
     */
    fun returnTaskManagementListBean(): MediatorLiveData<CustomResponse<LaboratoryManagementListData>> {
        return mLaboratoryManagementListBean
    }

    /**
     * laboratoryManagementData列表
     */
    private fun getTLaboratoryManagementDataRequestParam(
        current:String,
        size:String,
        startTime: String,
        endTime: String,
        projectName:String
    ): TreeMap<String, String> {

        // All five keys are always set, so the sorted order is current, endTime, projectName,
        // size, startTime.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["projectName"] = projectName
        return map
    }
}
