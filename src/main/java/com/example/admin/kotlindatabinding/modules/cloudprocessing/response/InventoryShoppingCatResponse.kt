/*
 * Two paged goods lookups over the object from the inherited getMPurchaseApi(), each forwarding
 * its string map unchanged. listPage and stockShopping call different endpoints but yield the same
 * BaseGroupBean of AllGoodsBean, so callers can handle either result with the same code.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean

import io.reactivex.rxjava3.core.Flowable

class InventoryShoppingCatResponse: BaseAppResponse() {
    fun listPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
        return getMPurchaseApi().listPage(map)
    }

    fun stockShopping(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
        return getMPurchaseApi().stockShopping(map)
    }
}
