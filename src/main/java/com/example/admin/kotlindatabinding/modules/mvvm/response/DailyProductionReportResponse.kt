package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DailyProducationReportListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Query
import retrofit2.http.QueryMap

//预制构件日常生产报表
class DailyProductionReportResponse : BaseAppResponse() {

    //获取编号
    fun getProcessingProcedureListBean(@Query("msType") msType: String):
            Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> =
        mRrsEncryptApi.getProcessingProcedureListBean(msType)

    //日常生产报表图表统计
    fun getEchartDateListBean(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<DailyProducationReportListBean>>> =
        mRrsEncryptApi.getEchartDateListBean(map)

    //日常生产报表 -- 获取合格证的数据
    fun getAcceptanceCertificateListBean(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<AcceptanceCertificateListData>> =
        mRrsEncryptApi.getAcceptanceCertificateListBean(map)

}
