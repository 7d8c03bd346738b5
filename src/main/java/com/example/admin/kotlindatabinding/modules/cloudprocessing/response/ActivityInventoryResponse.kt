/*
 * Forwards three inventory requests unchanged to the inherited mPurchaseApi and returns its
 * Flowable as-is, so scheduling, error handling and unwrapping of CustomResponse are left to
 * subscribers.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.SaveInventoryBean
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable

class ActivityInventoryResponse : BaseAppResponse() {
    /**
     * 保存存货
     */
    fun saveInventory(bean: SaveInventoryBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.saveInventory(bean)
    }


    /**
     * 获取存货编号
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        // The same getNumber pass-through also exists in AddShoppingResponse, CollectResponse and
        // CustomerAddResponse.
        return mPurchaseApi.getNumber(map)
    }

    /**
     *  盘点存货保存
     */
    fun multiSaveBill(bean: SaveManyPeopleInventoryBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.multiSaveBill(bean)
    }



}
