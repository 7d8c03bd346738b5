/*
 * Wraps two scan-related endpoints of the inherited mPurchaseApi. A single lookup goes out as a
 * String map, while a batch check first serializes its list into a JSON request body. Both return
 * the API's Flowable untouched, leaving threading and error handling to the subscriber.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageCheckStoreBySerialBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCommodityBean
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ActivityScanningCodeResponse : BaseAppResponse() {
    /**
     * 扫码链接返回结果
     */
    fun serialNumberCommodity(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<SerialNumberCommodityBean>>> {
        return mPurchaseApi.serialNumberCommodity(map)
    }

    //批量扫码验证选择商品
    fun pageCheckStoreBySerial(map: ArrayList<PageCheckStoreBySerialBean>): Flowable<CustomResponse<List<ReturnPageCheckStoreBySerial>>> {
        // Gson writes the list as a JSON array: an empty list sends [] and each item becomes one
        // element.
        val body = Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mPurchaseApi.pageCheckStoreBySerial(body);
    }
}
