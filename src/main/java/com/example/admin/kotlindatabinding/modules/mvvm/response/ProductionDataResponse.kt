/*
 * Wraps the production-data calls as thin pass-throughs. Each method hands its arguments to the
 * API object from the inherited getMRrsEncryptApi() and returns the resulting Flowable without
 * subscribing to it or transforming it. Callers own subscription, threading and unwrapping of
 * CustomResponse, and may call the methods in any order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QualifiedBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Declares no fields. Each method fetches the API object through the inherited getter at the
 * moment it is called.
 */
class ProductionDataResponse : BaseAppResponse() {
    //获取称量数据列表
    fun getWeighingListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WeighingListBean>> {
        return getMRrsEncryptApi().getWeighingListData(map)
    }

    //提交生成入库单
    fun setGeneratePurchaseReceiptDoc(@Body ids: List<String>): Flowable<CustomResponse<String>> {
        // The id list is the whole request payload. An empty list is forwarded as is, with no
        // check here.
        return getMRrsEncryptApi().setGeneratePurchaseReceiptDoc(ids)
    }

    //获取生产数据
    fun getProductionListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ProductionListBean>> {
        return getMRrsEncryptApi().getProductionListData(map)
    }

    //获取浇筑类型数据
    fun getPouringMethodListData(@Query("type") type: String): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
        return getMRrsEncryptApi().getPouringMethodListData(type)
    }

    //获取搅拌车数据
    fun getMixerListData(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
        return getMRrsEncryptApi().getMixerListData()
    }

    //修改生产数量
    fun editProductionVolume(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Returns only a String payload, so the caller learns the outcome from CustomResponse, not
        // from an updated record.
        return getMRrsEncryptApi().editProductionVolume(map)
    }

    //查询附件列表
    fun getSalesOrderAttachListData(@Query("id") id: String, @Query("type") type: String): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>> {
        // Id and type are passed in that order as plain strings, so transposed arguments still
        // compile.
        return getMRrsEncryptApi().getSalesOrderAttachListData(id, type)
    }

    //上传附件
    fun uploadSalesFileData(@Part parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
        // The caller must build the parts beforehand. This method adds no file names or media
        // types, and returns the API's list of VoucherEncloseBean as it arrives.
        return getMRrsEncryptApi().uploadSalesFileData(parts)
    }

    //编辑称量数据
    fun editWeighingData(@Body qualifiedBean: QualifiedBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().editWeighingData(qualifiedBean)
    }

    //原材料使用管理查询
    fun getRawMaterialUsageManagementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<RawRawMaterialUsageManagementBean>> {
        return getMRrsEncryptApi().getRawMaterialUsageManagementListData(map)
    }

}
