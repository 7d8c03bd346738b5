/*
 * Wraps in-store and out-store record calls on the object from the inherited getMPurchaseApi(),
 * together with warehouse, goods and number lookups. Each method forwards its one argument, or
 * none, unchanged and returns the call's Flowable; no state is kept. Paged record lists arrive as
 * a BaseGroupBean of BaseHeader-wrapped beans, and single records are fetched by an id string.
 * Checks return either a DelResultBean list or a string, depending on the call.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InStoreCheckBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ModifyOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveEimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean

import io.reactivex.rxjava3.core.Flowable

class InWarehousingRecordResponse : BaseAppResponse() {
    /**
     * Returns paged in-store records, where each item is an EimOtherInStoreBean wrapped in
     * BaseHeader inside the BaseGroupBean page.
     */
    fun eimOtherInStore(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>> {
        return getMPurchaseApi().eimOtherInStore((map))
    }
    fun eimOtherInStoreId(id: String): Flowable<CustomResponse<EimOtherInStoreDetailsBean>> {
        return getMPurchaseApi().eimOtherInStoreId((id))
    }
    /**
     * This in-store check takes a map and returns a DelResultBean list. outStoreCheckedById
     * instead takes an InStoreCheckBean and returns a string, so the two check paths are not
     * symmetric.
     */
    fun inStoreCheckedById(map: Map<String, String>): Flowable<CustomResponse<List<DelResultBean>>> {
        return getMPurchaseApi().inStoreCheckedById((map))
    }
    /**
     * Edits an existing in-store record from a ModifyOtherInStoreBean. New records go through
     * saveOtherInStore, which takes a different bean type.
     */
    fun inStoreUpdateOneById(bean:ModifyOtherInStoreBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().inStoreUpdateOneById((bean))
    }

    fun delEimOtherInStoreIds(id: String): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().delEimOtherInStoreIds((id))
    }
    fun saveOtherInStore(bean:SaveOtherInStoreBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().saveOtherInStore((bean))
    }

    fun eimOtherOutStore(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>> {
        return getMPurchaseApi().eimOtherOutStore((map))
    }
    fun saveOtherOutStore(bean: SaveEimOtherOutStoreBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().saveOtherOutStore((bean))
    }
    /**
     * checkedById has no in or out prefix. It returns the same DelResultBean list shape as
     * inStoreCheckedById.
     */
    fun checkedById(map: Map<String, String>): Flowable<CustomResponse<List<DelResultBean>>> {
        return getMPurchaseApi().checkedById((map))
    }
    fun eimOtherOutStoreId(id: String): Flowable<CustomResponse<EimOtherOutStoreDetails>> {
        return getMPurchaseApi().eimOtherOutStoreId((id))
    }
    fun delEimOtherOutStore(id: String): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().delEimOtherOutStore((id))
    }
    /**
     * Despite the out-store name, the argument type is InStoreCheckBean.
     */
    fun outStoreCheckedById(bean:InStoreCheckBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().outStoreCheckedById((bean))
    }
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().getNumber((map))
    }
    fun getAllStoreHouse(): Flowable<CustomResponse<List<StoreHouseBean>>> {
        return getMPurchaseApi().getAllStoreHouse()
    }
    /**
     * Named listPage, but it calls listPageApp, so it returns CustomerCommodityBean pages. The
     * listPage methods in FinanceResponse and InventoryShoppingCatResponse return AllGoodsBean
     * pages instead.
     */
    fun listPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> {
        return getMPurchaseApi().listPageApp((map))
    }
    fun goodsPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<GoodsPageBean>>> {
        return getMPurchaseApi().goodsPage((map))
    }
}
