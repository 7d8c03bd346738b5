/*
 * Wraps the inventory-count endpoints (record lists, details, plans, goods lists, statistics,
 * saves, edits, deletions and serial-number records) as thin methods. Each method hands its
 * argument unchanged to the API object from BaseAppResponse.getMPurchaseApi and returns that
 * object's Flowable<CustomResponse<...>>. Nothing is mapped, cached, scheduled or subscribed here,
 * so the caller chooses threads, subscribes and unpacks the CustomResponse wrapper. The class
 * holds no state of its own, so its methods can be called in any order.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean

import io.reactivex.rxjava3.core.Flowable

class PerSonInvertoryResponse : BaseAppResponse() {
    /**
     * The filter map goes to the API untouched. The result is a BaseGroupBean holding
     * GroupMulitInventRecord entries.
     */
    fun inventoryRecord(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>> =
        getMPurchaseApi().inventoryRecord(map)

    fun inventoryDetails(id: String): Flowable<CustomResponse<InventoryDetailsBean>> =
        getMPurchaseApi().inventoryDetails(id)

    fun inventoryPlan(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<InventoryPlanBean>>> =
        getMPurchaseApi().inventoryPlan(map)

    fun getAllStoreHouse(): Flowable<CustomResponse<List<StoreHouseBean>>> =
        getMPurchaseApi().getAllStoreHouse()


    /**
     * This method and stockShopping return the same BaseGroupBean<AllGoodsBean> type, so a caller
     * can switch between them without changing how it reads the result.
     */
    fun listPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> =
        getMPurchaseApi().listPage(map)

    fun stockShopping(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> =
        getMPurchaseApi().stockShopping(map)

    /**
     * This method, modifyManyPeopleInventory and multiSaveBill all take a
     * SaveManyPeopleInventoryBean and return a String. Only the API method they call differs.
     */
    fun saveManyPeopleInventory(bean:SaveManyPeopleInventoryBean): Flowable<CustomResponse<String>> =
        getMPurchaseApi().saveManyPeopleInventory(bean)

    /**
     * This is the same API call as getNumber in PurchaseResponse and ReceiptResponse. A change to
     * its signature affects all three.
     */
    fun getNumber( map: Map<String, String>):Flowable<CustomResponse<String>>{
        return getMPurchaseApi().getNumber(map)
    }

    /**
     * The result is nested one level deeper than the other list calls: each group entry is a
     * BaseHeader wrapping MultiPersonInventoryBean items.
     */
    fun MultiPersonInventory(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>> =
        getMPurchaseApi().MultiPersonInventory(map)

    fun MultiPersonInventoryDetails(
        id: String
    ): Flowable<CustomResponse<MultiPersonInventoryDetailsBean>> =
        getMPurchaseApi().MultiPersonInventoryDetails(id)
    //修改多人盘点
    fun modifyManyPeopleInventory(bean:SaveManyPeopleInventoryBean): Flowable<CustomResponse<String>> =
        getMPurchaseApi().modifyManyPeopleInventory(bean)
    /**
     * This method and statistics return a bare Int count inside CustomResponse rather than a list.
     */
    fun multiStatistics(map: Map<String, String>):
            Flowable<CustomResponse<Int>> = getMPurchaseApi().multiStatistics(map)

    fun statistics(map: Map<String, String>):
            Flowable<CustomResponse<Int>> = getMPurchaseApi().statistics(map)
    fun multiSaveBill(bean:SaveManyPeopleInventoryBean):Flowable<CustomResponse<String>>{
        return getMPurchaseApi().multiSaveBill(bean)
    }
    /**
     * Ids are passed as Int here and in inventOryDel, while the detail lookups in this class take
     * String ids. Callers must convert between the two.
     */
    fun multiDelete(id: Int): Flowable<CustomResponse<String>> = getMPurchaseApi().multiDelete(id)

    fun inventOryDel(id: Int): Flowable<CustomResponse<String>> = getMPurchaseApi().inventOryDel(id)


    fun getCheckStoreRecord(
        id: String
    ): Flowable<CustomResponse<SerialNumberCheckStoreRecordBean>> =
        getMPurchaseApi().getCheckStoreRecord(id)

    /**
     * The serial-number bean is forwarded as is, and the reply is a String.
     */
    fun serialNumberSaveBill(
        bean: SerialNumberSaveForAppBean
    ): Flowable<CustomResponse<String>> =
        getMPurchaseApi().serialNumberSaveBill(bean)

}
