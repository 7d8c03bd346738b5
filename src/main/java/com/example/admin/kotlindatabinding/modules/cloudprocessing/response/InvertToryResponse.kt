/*
 * Wraps stock transfer and warehouse calls on the object from the inherited getMPurchaseApi().
 * Each method forwards its arguments unchanged and returns the call's Flowable, and no state is
 * held. Adding and modifying both send an AddInvertoryBean, while deleting and checking both
 * answer with a list of BaseResult.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddInvertoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllocationRecordChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InvertToryDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean

import io.reactivex.rxjava3.core.Flowable

class InvertToryResponse: BaseAppResponse() {

    /**
     * Returns paged records, where each item is an AllocationRecordChildBean wrapped in BaseHeader
     * inside a BaseGroupBean page.
     */
    fun allocationRecord(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>> {
        return getMPurchaseApi().allocationRecord(map)
    }

    fun delTransfer(id: String): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().delTransfer(id)
    }

    fun queryTransfer(id: String): Flowable<CustomResponse<InvertToryDetails>> {
        return getMPurchaseApi().queryTransfer(id)
    }

    /**
     * Passes the goods id and the warehouse id, in that order, as two separate arguments. Both are
     * strings, so swapping them still compiles. The payload is a single Int.
     */
    fun appGoodsDetail(
        goodsId: String,
        storeHouseId: String
    ): Flowable<CustomResponse<Int>> {
        return getMPurchaseApi().appGoodsDetail(goodsId, storeHouseId)
    }

    fun transferChecked(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().transferChecked(map)
    }

    /**
     * Returns a paged warehouse list driven by a map. getAllStoreHouse, by contrast, takes nothing
     * and returns a plain list.
     */
    fun eimStoreHouse(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
        return getMPurchaseApi().eimStoreHouse(map)
    }

    fun getAllStoreHouse(): Flowable<CustomResponse<List<StoreHouseBean>>> {
        return getMPurchaseApi().getAllStoreHouse()
    }

    /**
     * addInvertory and modifyInvertOry take the same bean type; only the method called on the API
     * differs.
     */
    fun addInvertory(bean: AddInvertoryBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().addInvertory(bean)
    }

    fun modifyInvertOry(bean: AddInvertoryBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().modifyInvertOry(bean)
    }

    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().getNumber(map)
    }
}
