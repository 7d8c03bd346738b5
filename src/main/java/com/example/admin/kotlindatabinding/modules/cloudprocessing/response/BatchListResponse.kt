/*
 * Exposes one paged serial-number query. The String map of filters goes to mPurchaseApi unchanged,
 * and the Flowable of a BaseGroupBean page comes back without any mapping or scheduling applied.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberQueryBean
import io.reactivex.rxjava3.core.Flowable

class BatchListResponse : BaseAppResponse() {

    /**
     * app序列号画面查询
     */
    fun serialNumberQuery(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<SerialNumberQueryBean>>> {
        return mPurchaseApi.serialNumberQuery(map)
    }
}
