/*
 * Forwards a caller-built filter map to mRrsEncryptApi.getLaboratoryManagementListData and returns
 * its Flowable unchanged; nothing is added, checked or cached here, so any paging keys must
 * already be in the map.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListData

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.QueryMap

class LaboratoryManagementResponse:BaseAppResponse() {

    fun getLaboratoryManagementListData(@QueryMap map: Map<String, String>):Flowable<CustomResponse<LaboratoryManagementListData>>{
        return mRrsEncryptApi.getLaboratoryManagementListData(map)
    }

}
