/*
 * Exposes the workshop data requests (machine entries, materials, product batches, machine detail,
 * warehouse stuff, statistics) as one method per call on mRrsEncryptApi, reached through
 * BaseAppResponse. Each method forwards its arguments in the same order to a single call and
 * returns that Flowable, so the class keeps no state and needs no call order. Reads come back as
 * CustomResponse around a bean or list. The four posting methods take a ready-built RequestBody
 * and return a bare InputBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.MaterialBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean
import com.example.admin.kotlindatabinding.bean.WarehouseOrLaborCostBean
import com.example.admin.kotlindatabinding.bean.WorkshopBean
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean
import com.example.admin.kotlindatabinding.bean.WorkshopRecordBean
import com.example.admin.kotlindatabinding.bean.WorkshopWagesBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.QueryMap

/**
 * Every method hands back the Flowable from mRrsEncryptApi unchanged. No scheduler, retry or
 * error mapping is added here, so callers choose threads and handle failures.
 */
class WorkshopDataResponse : BaseAppResponse() {



    //获取入口数据
    fun GetentriesOperator(): Flowable<CustomResponse<List<WorkshopDataBean>>>{
        // No filter or argument is sent, so any narrowing of the entry list has to happen on the
        // caller's side.
        return mRrsEncryptApi.gecwCbhsMachine()

    }

    //获取材料数据
    fun GetMateriaOperator(string: String): Flowable<CustomResponse<List<MaterialBean>>>{
        return mRrsEncryptApi.getallMS(string)

    }

    //获取生产数据
    fun GetProductBatchesOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<ProductBatchesBean>>>{
        // The map is forwarded as given, so its keys and values are chosen entirely by the caller.
        // GeBatchsAllOperator below returns the same element type without any map.
        return mRrsEncryptApi.getbatchsall(map)

    }

    //获取数据
    fun GeBatchsAllOperator(): Flowable<CustomResponse<List<ProductBatchesBean>>>{
        return mRrsEncryptApi.getBatchsAll()

    }

    //批次数据
    fun GetProductBatchOperator( @QueryMap map: Map<String, String>): Flowable<CustomResponse<List<ProductBatchesBean.BatchsBean>>>{
        // Unlike the two batch calls above, the list holds the nested
        // ProductBatchesBean.BatchsBean type, not whole ProductBatchesBean objects.
        return mRrsEncryptApi.getProductBatch(map)

    }
    //批次列表数据
    fun GetProductBatchListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<ProductCategoryBean>>>{
        return mRrsEncryptApi.getProductBatchList(map)

    }

    //批次id数据
    fun GetbatchIdListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<WorkshopBean>>>{
        return mRrsEncryptApi.getbatchId(map)

    }

    //getMachineDetail
    fun GetMachineDetailListOperator(string: String, data: String): Flowable<CustomResponse<WorkshopWagesBean>>{
        // string and data are passed positionally, and both are String, so swapping them at a call
        // site still compiles.
        return mRrsEncryptApi.getMachineDetail(string,data)

    }

    //getWarehousestuff
    fun GetWarehousestuffOperator(msId: String, stuffId: String, period: String): Flowable<CustomResponse<WarehouseOrLaborCostBean>>{
        // The order msId, stuffId, period must match getWarehousestuff. All three are String, so
        // the compiler does not catch a swap.
        return mRrsEncryptApi.getWarehousestuff(msId,stuffId,period)

    }

    //postbatch
    fun GetPostbatchListOperator(body: RequestBody): Flowable<InputBean>{
        // The caller must build and serialize the body. The result is a bare InputBean with no
        // CustomResponse wrapper.
        return mRrsEncryptApi.postbatch(body)

    }

    //postsalaryPost
    fun GetPostsalaryListOperator(body: RequestBody): Flowable<InputBean>{
        return mRrsEncryptApi.postsalaryPost(body)

    }

    //getstatisticsDetail
    fun GetstatisticsOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WorkshopRecordBean>>{
        return mRrsEncryptApi.getstatisticsDetail(map)

    }

    //poststatisticsPost
    fun PostPstatisticsOperator( body: RequestBody): Flowable<InputBean>{
        return mRrsEncryptApi.poststatisticsPost(body)

    }


    fun PostCbhsMachineOperator(body: RequestBody): Flowable<InputBean>{
        return mRrsEncryptApi.postCbhsMachineDetail(body)

    }

}
