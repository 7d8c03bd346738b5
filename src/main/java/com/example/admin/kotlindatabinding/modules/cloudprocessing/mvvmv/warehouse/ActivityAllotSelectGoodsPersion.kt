/*
 * A view model that fetches goods data over the network and hands each result to its own live data
 * holder for a screen to observe. Each request method only builds an anonymous
 * SimpleNetworkResource: its createCall returns a Flowable from the shared FinanceResponse,
 * doSuccess posts the whole response to the matching MediatorLiveData, and doFailure shows the
 * response's msg as a short toast. The return methods expose those holders. Each holder is created
 * once per view model, so a later call replaces the value observers saw before.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.FinanceResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class ActivityAllotSelectGoodsPersion : BaseViewModel() {
    /**
     * One FinanceResponse serves all three requests.
     */
    private var mResponse = FinanceResponse()

    private var mGoodsTypeAll = MediatorLiveData<CustomResponse<List<GoodsTypeAllBean>>>()
    private var mListPage = MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>>()
    private var mListPageApp = MediatorLiveData<CustomResponse<BaseGroupBean<CustomerCommodityBean>>>()

    fun goodsTypeAll() {
        object : SimpleNetworkResource<CustomResponse<List<GoodsTypeAllBean>>>() {
            override fun createCall(): Flowable<CustomResponse<List<GoodsTypeAllBean>>> {
                return mResponse.goodsTypeAll()
            }

            override fun doSuccess(result: CustomResponse<List<GoodsTypeAllBean>>) {
                super.doSuccess(result)
                // postValue can be called from any thread; observers get the value later on the
                // main thread, and if several posts arrive before then only the last is delivered.
                mGoodsTypeAll.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<GoodsTypeAllBean>>) {
                super.doFailure(result)
                // A failure leaves mGoodsTypeAll unchanged, so observers are not notified; the
                // toast is the only feedback.
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnGoodsTypeAll(): MediatorLiveData<CustomResponse<List<GoodsTypeAllBean>>> {
        return mGoodsTypeAll
    }

    fun returnListPage(): MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
        return mListPage
    }

    fun returnListPageApp(): MediatorLiveData<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> {
        return mListPageApp
    }

    /**
     * The caller builds the whole query map, and it is passed to the request unchanged.
     */
    fun listPage(map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AllGoodsBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
                return mResponse.listPage(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<AllGoodsBean>>) {
                super.doSuccess(result)
                mListPage.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<AllGoodsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }


    fun listPageApp(goodsTypeId: String, goodsDetail: String, storeHouseId: String, sortType: String, current: Int) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<CustomerCommodityBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> {
                // The query map is built inside createCall from the arguments captured when
                // listPageApp was called.
                return mResponse.listPageApp(listPageMap(goodsTypeId, goodsDetail, storeHouseId, sortType, current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<CustomerCommodityBean>>) {
                super.doSuccess(result)
                mListPageApp.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<CustomerCommodityBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * TreeMap orders its keys alphabetically (current, goodsDetail, goodsTypeId, sortType,
     * storeHouseId). Empty strings are kept as they are rather than dropped. For example, current
     * = 2 is sent as "2".
     */
    private fun listPageMap(goodsTypeId: String, goodsDetail: String, storeHouseId: String, sortType: String, current: Int): Map<String, String> {
        val map = TreeMap<String, String>()
        map.put("goodsTypeId", goodsTypeId)
        map.put("goodsDetail", goodsDetail)
        map.put("storeHouseId", storeHouseId)
        map.put("sortType", sortType)
        map.put("current", current.toString())
        return map
    }

}
