/*
 * Passes vehicle cost, recalculation, shipping address, distance, volume and voucher requests to
 * the inherited mRrsEncryptApi without changing arguments or results. The class holds no state,
 * and each method is an independent one-line delegation that returns that api's Flowable. Several
 * update calls return CustomResponse<Any>, so their payload has no type here and callers cannot
 * rely on its shape.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AccountCategoryListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CalculationRulesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.GenerateVoucherBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueryVoucherDateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryDataListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VoucherNoListData

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class VehicleCostManagementResponse: BaseAppResponse() {

    fun getVehicleCostManagement(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleCostManagementListBean>> {
      // The query map is passed on by reference with nothing added, so every filter key must come
      // from the caller.
      return mRrsEncryptApi.getVehicleCostManagement(map)
    }

    /**
     *获取浇筑方式列表数据接口
     */
    fun getPouringMethodListData(@Query("type") type:String): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
        return mRrsEncryptApi.getPouringMethodListData(type)
    }
    /**
     *获取规则设置列表数据接口
     */
    fun getCalculationRulesListData(): Flowable<CustomResponse<ArrayList<CalculationRulesListBean>>> {
        return mRrsEncryptApi.getCalculationRulesListData()
    }
    /**
     *重新计算费用接口
     */
    fun setRecalculateExpenses(@QueryMap map:Map<String,String>): Flowable<CustomResponse<Any>> {
        // setRecalculateExpenses, setShippingAddress and editVolumeData share this shape: a map
        // built by the caller goes in and an untyped Any payload comes out.
        return mRrsEncryptApi.setRecalculateExpenses(map)
    }
    /**
     *设置收货地址接口
     */
    fun setShippingAddress(@QueryMap map:Map<String,String>): Flowable<CustomResponse<Any>> {
        return mRrsEncryptApi.setShippingAddress(map)
    }
    /**
     *计算里程接口
     */
    fun setCalculateDistance(@Query("deliveryID") deliveryID:String,
                             @Query("outmasterId") outmasterId:String,
                             @Query("shipAdd") shipAdd:String): Flowable<CustomResponse<Any>> {
        // All three values are positional Strings, so swapping deliveryID and outmasterId still
        // compiles but sends wrong values. The order must match the parameters of the api method.
        return mRrsEncryptApi.setCalculateDistance(deliveryID,outmasterId,shipAdd)
    }
    /**
     *编辑实际数量接口
     */
    fun editVolumeData(@QueryMap map:Map<String,String>): Flowable<CustomResponse<Any>> {
        return mRrsEncryptApi.editVolumeData(map)
    }
    /**
     *获取凭证号列表数据接口
     */
    fun getVoucherNoListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherNoListData>>> {
        return mRrsEncryptApi.getVoucherNoListData(map)
    }
    /**
     *获取摘要列表数据接口
     */
    fun getSummaryDataListData(): Flowable<CustomResponse<ArrayList<SummaryDataListData>>> {
        return mRrsEncryptApi.getSummaryDataListData()
    }
    /**
     *获取科目类别列表数据接口
     */
    fun getAccountCategoryListData(): Flowable<CustomResponse<ArrayList<AccountCategoryListData>>> {
        return mRrsEncryptApi.getAccountCategoryListData()
    }
    /**
     *生成凭证数据接口
     */
    fun generateVoucherData(@Body generateVoucherBean:GenerateVoucherBean): Flowable<CustomResponse<String>> {
        // Unlike the update calls above, voucher generation sends a GenerateVoucherBean body and
        // returns a String payload.
        return mRrsEncryptApi.generateVoucherData(generateVoucherBean)
    }

    /**
     *查看凭证日期接口
     */
    fun queryVoucherDate(@Query("certificateId") certificateId:String): Flowable<CustomResponse<ArrayList<QueryVoucherDateBean>>> {
        // A single certificateId goes in, but the payload is a list of QueryVoucherDateBean.
        return mRrsEncryptApi.queryVoucherDate(certificateId)
    }


}
