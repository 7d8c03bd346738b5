/*
 * Passes goods and serial-number requests straight through to the inherited mPurchaseApi, one call
 * per method with no transformation, and returns its Flowable. Three write methods take
 * SerialNumberSaveForAppBean, so the same bean type serves the save, final save and bill update
 * calls. Only the method chosen decides which endpoint receives the bean. Paged queries take their
 * filters as a String map and pass it on unchanged.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InsertGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import io.reactivex.rxjava3.core.Flowable

class AddShoppingResponse : BaseAppResponse() {

    /**
     * No local checks are made: the InsertGoodsBean goes out exactly as given, and the reply
     * carries only a String payload.
     */
    fun insertGoods(bean: InsertGoodsBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.insertGoods(bean)
    }

    /**
     * 分页查询商品
     */
    fun goodsPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<GoodsPageBean>>> {
        return mPurchaseApi.goodsPage(map)
    }

    /* 保存序列号
  */
    fun serialNumberSaveForApp(bean: SerialNumberSaveForAppBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.serialNumberSaveForApp(bean)
    }

    /**
     * 保存正式单据
     */
    fun serialNumberSaveEndForApp(bean: SerialNumberSaveForAppBean): Flowable<CustomResponse<String>> {
        // Takes the same bean type as serialNumberSaveForApp, so swapping the two calls silently
        // sends the data to the other endpoint.
        return mPurchaseApi.serialNumberSaveEndForApp(bean)
    }

    /**
     * 根据仓库id查询商品和库存
     */
    fun pageSerialGoodsByHouseId(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<PageSerialGoodsBean>>> {
        return mPurchaseApi.pageSerialGoodsByHouseId(map);
    }

    /**
     * 生成订单号
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mPurchaseApi.getNumber(map)
    }

    /**
     * app获取详情
     */
    fun getCheckStoreRecord(id: String): Flowable<CustomResponse<SerialNumberCheckStoreRecordBean>> {
        // The id is forwarded as a bare String; nothing here rejects an empty value.
        return mPurchaseApi.getCheckStoreRecord(id)
    }

    /**
     * 修改单据
     */
    fun serialNumberSaveBill(bean: SerialNumberSaveForAppBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.serialNumberSaveBill(bean)
    }
}
