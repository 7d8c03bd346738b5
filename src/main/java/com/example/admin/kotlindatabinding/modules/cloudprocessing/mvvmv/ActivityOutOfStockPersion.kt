/*
 * Loads a paged list of out-of-stock sales orders and deletes sales orders through a shared
 * SellResponse, publishing each result into a MediatorLiveData exposed by a return function.
 * getOrderAppPageList builds its query with getCustomerMap, and setGetListTime returns the
 * comma-separated pieces of a TimeScreenUtils string as an array. Both requests run as anonymous
 * SimpleNetworkResource objects bound to the caller's LifecycleOwner; they show the loading
 * indicator and hide it again in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOutOfStockBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SellResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class ActivityOutOfStockPersion: BaseViewModel() {

    /**
     * Shared by the list and delete calls.
     */
    internal val mResponse = SellResponse()

    // 【缺货单】列表
    internal val mSellOrderListBean =
        MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>>()

    // 删除销售单接口
    internal var deleteSale =
        MediatorLiveData<CustomResponse<List<DelResultBean>>>()

    // 分页获取缺货单列表
    fun getOrderAppPageList(
        owner: LifecycleOwner, billDateStart: String, billDateEnd: String,
        checked: String, collectStatus: String, concatStr: String, current: Int
    ) {
        // Failures are not overridden here, so mSellOrderListBean only receives successful pages.
        // The current argument is sent as text, so 2 becomes "2" in the query.
        showAppLoading()
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>> {
                return mResponse.getcwEimSaleAppPage(
                    getCustomerMap(
                        billDateStart, billDateEnd,
                        checked, collectStatus,
                        concatStr, current
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>) {
                mSellOrderListBean.postValue(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /**
     * A failed delete is only shown as a toast of the server msg and is never posted to
     * deleteSale, so observers learn of successes alone.
     */
    fun deleteSale(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<List<DelResultBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<DelResultBean>>> {
                showAppLoading()
                return mResponse.deleteSale(id)
            }

            override fun doSuccess(result: CustomResponse<List<DelResultBean>>) {
                deleteSale.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<DelResultBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result!!.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnOutOfStockList(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>> {
        return mSellOrderListBean
    }

    fun returnDeleteSale(): MediatorLiveData<CustomResponse<List<DelResultBean>>> {
        return deleteSale
    }

    internal fun getCustomerMap(
        billDateStart: String, billDateEnd: String,
        checked: String, collectStatus: String,
        concatStr: String, current: Int
    ): Map<String, String> {
        // TreeMap keeps keys in alphabetical order, so iterating the map gives billDateEnd before
        // billDateStart whatever the insertion order. All six keys are always present in the
        // returned map.
        val map: MutableMap<String, String> = TreeMap<String, String>()
        map.put("billDateStart", billDateStart)
        map.put("billDateEnd", billDateEnd)
        map.put("checked", checked)
        map.put("collectStatus", collectStatus)
        map.put("concatStr", concatStr)
        map.put("current", current.toString())
        return map
    }

    /**
     * Splits the TimeScreenUtils result on every comma, so a string with one comma yields a
     * two-element array and a string with none yields a single element holding the whole string.
     */
    fun setGetListTime(): Array<String> {
        val time = TimeScreenUtils.getTime(30)
        val split = time.split(",")
        return split.toTypedArray()
    }
}
