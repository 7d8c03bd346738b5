/*
 * Fetches the storehouse list and the goods-type tree through SalesSlipResponse and puts each
 * result in its own MediatorLiveData. Views read those through returnGetAllStoreHouse and
 * returnGoodsTypeTree. Each fetch is an anonymous SimpleNetworkResource: createCall returns the
 * Flowable and doSuccess posts the response. The view gets results by observing the LiveData,
 * since the methods return nothing.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SalesSlipResponse
import io.reactivex.rxjava3.core.Flowable

class SalesSlipPersion : BaseViewModel() {
    internal val mResponse = SalesSlipResponse()
    internal val mGetAllStoreHouse = androidx.lifecycle.MediatorLiveData<CustomResponse<List<StoreHouseBean>>>()
    /**
     * Because it is a var, assigning a new instance would leave observers attached through
     * returnGoodsTypeTree on the old one.
     */
    internal var mGoodsTypeTree: MediatorLiveData<CustomResponse<List<TreeViewNode>>> = MediatorLiveData()
    fun getAllStoreHouse(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                return mResponse.getAllStoreHouse()
            }

            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result);
            }

            /**
             * Storehouse failures are shown as a toast and never posted, so observers of
             * returnGetAllStoreHouse receive only successful responses.
             */
            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> {
        return mGetAllStoreHouse;
    }

    /*物料树*/
    fun goodsTypeTree(owner: LifecycleOwner) {
        // Overrides only createCall and doSuccess, so failure and completion handling fall to
        // SimpleNetworkResource's own doFailure and doFinally. Only successful trees reach
        // mGoodsTypeTree.
        object : SimpleNetworkResource<CustomResponse<List<TreeViewNode>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<TreeViewNode>>> {
                return mResponse.goodsTypeTree()
            }

            override fun doSuccess(result: CustomResponse<List<TreeViewNode>>) {
                mGoodsTypeTree.postValue(result)
            }
        }
    }

    /**
     * Same instance on every call; observe it before or after calling goodsTypeTree.
     */
    fun returnGoodsTypeTree(): MediatorLiveData<CustomResponse<List<TreeViewNode>>> {
        return mGoodsTypeTree
    }
}
