/*
 * ViewModel for the sales order record screen. getOrderAppPageList fetches one page of orders
 * filtered by the given fields, and deleteBuyOrder removes an order by id. Each request posts its
 * successful result into its own MediatorLiveData, which the screen reads through the return
 * getters. setGetListTime gives the screen a default time range.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SellResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class ActivitySalesOrderRecordPersion : BaseViewModel() {
    private val mResponse: SellResponse = SellResponse()
    private val mSellOrderListBean =
        MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>()
    private var mDeleteBuyOrder: MediatorLiveData<CustomResponse<List<DelResultBean>>> =
        MediatorLiveData()

    fun getOrderAppPageList(
        checked: String,
        billStatus: String,
        concatStr: String,
        current: Int
    ) {
        // The indicator is shown before the request object exists, so it appears even while the
        // call is still being created.
        showAppLoading()
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>> {

                return mResponse.getOrderAppPageListResponse(
                    getCustomerMap(
                        checked,
                        billStatus,
                        concatStr,
                        current
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>) {
                mSellOrderListBean.postValue(result)
                // On success the indicator is hidden here and again in doFinally.
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 删除订单
     */
    fun deleteBuyOrder(id: String) {
        object : SimpleNetworkResource<CustomResponse<List<DelResultBean>>>() {
            override fun doSuccess(result: CustomResponse<List<DelResultBean>>) {
                mDeleteBuyOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<DelResultBean>>) {
                super.doFailure(result)
                // A failed delete only toasts the server message; observers of mDeleteBuyOrder
                // receive nothing.
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<List<DelResultBean>>> {
                // For deletion the indicator is shown only when createCall runs, not when the
                // method is entered.
                showAppLoading()
                return mResponse.deleteBuyOrder(id)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }


    fun returnOrderAppPageList(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>> =
        mSellOrderListBean

    fun returnDeleteBuyOrder(): MediatorLiveData<CustomResponse<List<DelResultBean>>> =
        mDeleteBuyOrder


    /**
     * 传参
     */
    private fun getCustomerMap(
        checked: String,
        billStatus: String,
        concatStr: String,
        current: Int
    ): MutableMap<String, String> {
        // TreeMap sorts the keys alphabetically: billStatus, checked, concatStr, current.
        val map = TreeMap<String, String>()
        map["checked"] = checked
        map["billStatus"] = billStatus
        map["concatStr"] = concatStr
        // The page number is sent as text, for example current = 1 becomes "1".
        map["current"] = current.toString()
        return map
    }


    fun setGetListTime(): Array<String> {
        // The result of TimeScreenUtils.getTime(30) is a single comma-separated string that is
        // split into parts here.
        val time = TimeScreenUtils.getTime(30)
        // For example, "a,b" gives the array ["a", "b"], while a string with no comma gives a
        // one-element array.
        return time.split(",").toTypedArray()
    }


}
