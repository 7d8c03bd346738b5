/*
 * Backs the stock-count result screen with two requests, listPage and stockShopping. They share
 * one InventoryShoppingCatResponse and the same result type, but each posts into its own
 * MediatorLiveData, so observers of returnListPage and returnStockShopping can tell the two calls
 * apart. Each call wraps its request in a SimpleNetworkResource bound to the caller's owner and
 * passes the map on unchanged.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.InventoryShoppingCatResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 盘点结果单
 */
class InventoryShoppingCatPersion : BaseViewModel() {
    private val mResponse = InventoryShoppingCatResponse()
    private val mListPage = MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>>()
    private val mStockShopping = MediatorLiveData<CustomResponse<BaseGroupBean<AllGoodsBean>>>()

    fun listPage(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AllGoodsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
                return mResponse.listPage(map)
            }

            /**
             * Only success is posted here. doFailure is not overridden, so a failed page request
             * leaves mListPage holding its previous value, or no value at all.
             */
            override fun doSuccess(result: CustomResponse<BaseGroupBean<AllGoodsBean>>) {
                mListPage.postValue(result)
            }

        }
    }

    fun stockShopping(owner: LifecycleOwner, map: Map<String, String>) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AllGoodsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
                return mResponse.stockShopping(map)
            }

            /**
             * As with listPage, a failure here never reaches mStockShopping.
             */
            override fun doSuccess(result: CustomResponse<BaseGroupBean<AllGoodsBean>>) {
                mStockShopping.postValue(result)
            }

        }
    }


    /**
     * Returns the same instance on every call, so observers registered early still receive later
     * posts.
     */
    fun returnListPage() = mListPage

    fun returnStockShopping() = mStockShopping

}
