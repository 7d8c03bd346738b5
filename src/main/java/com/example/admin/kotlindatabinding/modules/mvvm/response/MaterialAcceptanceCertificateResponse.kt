/*
 * Forwards material acceptance sheet and finished-goods summary requests to the inherited
 * mRrsEncryptApi, returning each Flowable unchanged. The two list calls take a caller-built filter
 * map, the detail call takes a single id, and the status call takes an ids string together with a
 * state value. No state is kept between calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListData

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.Query
import retrofit2.http.QueryMap

class MaterialAcceptanceCertificateResponse : BaseAppResponse() {

    // 物料验收单列表
    fun getAcceptanceCertificateListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AcceptanceCertificateListData>> {
        return mRrsEncryptApi.getAcceptanceCertificateListBean(map)
    }

    // 物料验收单详情
    fun getAcceptanceCertificateDetails(@Query("id") id: String): Flowable<CustomResponse<AcceptanceCertificateBean>> {
        // id is passed through as given and fetches one sheet's details.
        return mRrsEncryptApi.getAcceptanceCertificateDetails(id)
    }


    // 物料验收单 反审核与提交审核
    fun setAcceptanceCertificateToExamStatus(@Query("ids") ids: String,@Query("state") state:String): Flowable<CustomResponse<String>> {
        // One method serves both submitting for audit and de-auditing; the state argument alone
        // selects which. ids and state are passed positionally in that order.
        return mRrsEncryptApi.setAcceptanceCertificateToExamStatus(ids,state)
    }


    // 产成品汇总列表
    fun getSummaryManufacturedGoodsListBean(@QueryMap map: Map<String, String>):Flowable<CustomResponse<SummaryManufactureGoodsListData>>{
        // Same map-forwarding pattern as the acceptance list, but it returns a
        // SummaryManufactureGoodsListData page.
        return mRrsEncryptApi.getSummaryManufacturedGoodsListBean(map)
    }






}
