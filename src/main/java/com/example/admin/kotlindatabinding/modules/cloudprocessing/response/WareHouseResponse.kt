/*
 * Warehouse requests for the purchase module: each method passes its argument unchanged to the
 * matching mPurchaseApi call and returns the Flowable without any scheduling or error handling.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddStoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean

import io.reactivex.rxjava3.core.Flowable

class WareHouseResponse : BaseAppResponse() {

    /**
     * Returns the warehouses wrapped in BaseGroupBean, unlike getCwErpStoreHouseByPlanId, which
     * returns a plain List.
     */
    fun eimStoreHouse(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
        return mPurchaseApi.eimStoreHouse(map)
    }

    /**
     * 保存仓库信息
     */
    fun saveStoreHouse(bean: AddStoreHouseBean): Flowable<CustomResponse<String>> {
        // saveStoreHouse and editStoreHouse send the same AddStoreHouseBean; only the API method
        // chosen differs.
        return mPurchaseApi.saveStoreHouse(bean)
    }

    /**
     * 编辑仓库信息
     */
    fun editStoreHouse(bean: AddStoreHouseBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.editStoreHouse(bean)
    }

    /**
     * 根据工厂id 查询仓库
     */
    fun getCwErpStoreHouseByPlanId(planId: String): Flowable<CustomResponse<List<StoreHouseBean>>> {
        return mPurchaseApi.getCwErpStoreHouseByPlanId(planId)
    }

}
