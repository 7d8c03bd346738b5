/*
 * ViewModel behind the order product-picker screen, with two requests: the warehouse list and a
 * page of products. Each request method builds an anonymous SimpleNetworkResource whose createCall
 * supplies the Flowable from InWarehousingRecordResponse and whose doSuccess posts the result into
 * a MediatorLiveData. The screen observes those results through the matching return getters, so it
 * should observe before calling a request method to catch the first posted value.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.InWarehousingRecordResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class ActivityOrderSelectCommodityPersion : BaseViewModel() {

    private val mResponse: InWarehousingRecordResponse = InWarehousingRecordResponse()
    private val mGetAllStoreHouse: MediatorLiveData<CustomResponse<List<StoreHouseBean>>> =
        MediatorLiveData()
    private val mListPage: MediatorLiveData<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> =
        MediatorLiveData()

    /**
     * 动态获取商品仓库
     */
    fun getAllStoreHouse() {
        // The resource object is built and not stored; this method keeps no handle to it.
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>() {
            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                // postValue hands the result to the main thread, so it is safe from a background
                // callback; if two posts arrive before delivery, observers see only the later one.
                mGetAllStoreHouse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
                super.doFailure(result)
                // Failures are only shown as a short toast of the server message; nothing is
                // posted to mGetAllStoreHouse.
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                return mResponse.getAllStoreHouse()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // Runs on both success and failure, so the loading indicator is hidden either way.
                hideAppLoading()
            }
        }
    }

    /**
     * 下单选择商品
     */
    fun listPage(
        goodsTypeId: String,
        goodsDetail: String,
        storeHouseId: String,
        sortType: String,
        current: Int
    ) {
        // Only createCall and doSuccess are overridden here, so failure and cleanup fall back to
        // the base class behaviour and no toast is shown.
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<CustomerCommodityBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> {
                return mResponse.listPage(
                    listPageMap(
                        goodsTypeId,
                        goodsDetail,
                        storeHouseId,
                        sortType,
                        current
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<CustomerCommodityBean>>) {
                mListPage.postValue(result)
            }
        }
    }


    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> =
        mGetAllStoreHouse

    fun returnListPage(): MediatorLiveData<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> =
        mListPage


    /**
     * 商品选择传参
     */
    private fun listPageMap(
        goodsTypeId: String,
        goodsDetail: String,
        storeHouseId: String,
        sortType: String,
        current: Int
    ): MutableMap<String, String> {
        // A TreeMap keeps the keys in alphabetical order: current, goodsDetail, goodsTypeId,
        // sortType, storeHouseId.
        val map = TreeMap<String, String>()
        map["goodsTypeId"] = goodsTypeId
        map["goodsDetail"] = goodsDetail
        map["storeHouseId"] = storeHouseId
        map["sortType"] = sortType
        // The page number travels as text, for example current = 2 becomes "2".
        map["current"] = current.toString()
        return map
    }


}
