package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LabelOutputListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YclStockBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Query
import retrofit2.http.QueryMap

//商砼小票打印看板
class CommercialConcreteBillboardResponse : BaseAppResponse() {

    //本年度销量看板
    fun getSalesVolumeData(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<SalesVolumeBean>>> =
        mRrsEncryptApi.getSalesVolumeData(map)

    //本年度销量看板 按客户统计
    fun getQuantityByClientData(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<QuantityByClientBean>>> =
        mRrsEncryptApi.getQuantityByClientData(map)

    //原材料检测看板
    fun getMaterialDetailsListData(@Query("state") state: String):
            Flowable<CustomResponse<ArrayList<MaterialDetailsListData>>> =
        mRrsEncryptApi.getMaterialDetailsListData(state)

    //原材料实时库存 获取实时库存的数据
    fun getYclStockData(): Flowable<CustomResponse<ArrayList<YclStockBean>>> =
        mRrsEncryptApi.getYclStockData()

    //理论标料 搅拌站编号下拉框
    fun getStationNumber(): Flowable<CustomResponse<ArrayList<StationNumberBean>>> =
        mRrsEncryptApi.getStationNumber()

    //获取当天的数据
    fun getLabelOutputListData(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<LabelOutputListBean>>> =
        mRrsEncryptApi.getLabelOutputListData(map)

    //获取项目销量排名
    fun getProjectRankingListData(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<ProjectRankingListBean>>> =
        mRrsEncryptApi.getProjectRankingListData(map)

    //根据项目名称进行获取浇筑方式
    fun getPouringMethodList(): Flowable<CustomResponse<ArrayList<PouringMethodListBean>>> =
        mRrsEncryptApi.getPouringMethodList()

    //获取砼销售总量图表数据
    fun getSalesVolumesList(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<ArrayList<SalesVolumesListBean>>> =
        mRrsEncryptApi.getSalesVolumesList(map)
}
