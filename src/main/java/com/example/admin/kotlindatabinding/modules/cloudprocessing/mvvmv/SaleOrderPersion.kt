/*
 * Queries pages of sales bills, pages of sales return bills and a single bill's details through
 * one SalesRecordResponse. Each full response is posted into its own MediatorLiveData, which the
 * view reads via the return getters. Both paged queries build parameters with getCustomerMap; the
 * return query then renames one key. setGetListTime supplies the default date range. The paged
 * queries show loading before the request object is built and hide it on success and again in
 * doFinally.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SalesRecordResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class SaleOrderPersion : BaseViewModel() {
    private val mResponse: SalesRecordResponse = SalesRecordResponse()
    /**
     * 销售单数据模型
     * */
    private val mSellOrderListBean = MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>()

    /**
     * 销售退货单数据模型
     * */
    private val mSellOrderReturnListBean = MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>()

    /**
     * 销售单详情数据模型
     * */
    private val mSalesSlip =
        MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>>()

    /**
     * 获取单据详情
     * */
    fun getSalesSlip(map: Map<String, String>) {
        // getSalesSlip shows no loading and overrides neither doFailure nor doFinally. A failure
        // therefore goes only through the base class, and mSalesSlip keeps its previous value.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>>() {

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>> {
                // The caller's map is passed through unchanged; this method adds no keys of its
                // own.
                return mResponse.getSalesSlip(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesOrderBean>>) {
                mSalesSlip.postValue(result)
            }
        }
    }

    /**
     * 查询销售单
     * */
    fun getOrderAppPageList(
        billDateStart: String,
        billDateEnd: String,
        checked: String,
        billStatus: String,
        concatStr: String,
        current: Int
    ) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>? {
                return mResponse.getOrderAppPageListResponse(getCustomerMap(billDateStart, billDateEnd, checked, billStatus, concatStr, current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>) {
                mSellOrderListBean.postValue(result)
                // hideAppLoading runs here and again in doFinally. With no doFailure override, a
                // failed page leaves mSellOrderListBean unchanged.
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }

    /**
     * 查询销售退货单
     * */
    fun getEimSaleBackAppPage(
        billDateStart: String,
        billDateEnd: String,
        checked: String,
        collectStatus: String,
        concatStr: String,
        current: Int
    ) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>? {
                // This shares getCustomerMap, then moves collectStatus from the key "billStatus"
                // to "collectStatus".
                val map = TreeMap(getCustomerMap(billDateStart, billDateEnd, checked, collectStatus, concatStr, current))
                // Copying into a new TreeMap gives a mutable map, because getCustomerMap is typed
                // to return a read-only Map, and the copy keeps alphabetical key order. Example:
                // with collectStatus "1", getCustomerMap first stores it under billStatus. After
                // the next two lines the map holds billDateEnd, billDateStart, checked,
                // collectStatus="1", concatStr and current, with no billStatus key.
                map.remove("billStatus")
                map["collectStatus"] = collectStatus
                return mResponse.getEimSaleBackAppPage(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesReturnBean>>) {
                // Return bills go into mSellOrderReturnListBean, which returnOutOfStockList
                // exposes. They do not go into mSellOrderListBean.
                mSellOrderReturnListBean.postValue(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }

    /**
     * 获取30天前 - 当前日期时间的系列字符串
     *
     * @return Array<String> 开始时间,结束时间
     */
    fun setGetListTime(): Array<String> {
        //第一个参数是天数

        val defaultStyle = TimeScreenUtils.getTime(30) //默认显示近一个月的时间
        // Yields one element per comma-separated piece. A string without a comma gives a
        // one-element array, so reading the end time at index 1 would throw.
        return defaultStyle.split(",").toTypedArray()
    }

    /**销售退货单
     * @return mSellOrderReturnListBean
     * */
    fun returnOutOfStockList(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>> = mSellOrderReturnListBean

    /**销售单
     * @return mSellOrderListBean
     * */
    fun returnOrderAppPageList(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>> = mSellOrderListBean

    /**
     * 返回单据详情数据
     * @return mSalesSlip
     * */
    fun returnSalesSlip(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>> = mSalesSlip

    /**
     * 查询参数
     * @param billDateStart = 开始时间
     * @param billDateEnd = 结束时间
     * @param checked = 审核状态
     * @param billStatus = 收货状态
     * @param concatStr = 单据号
     * @param current = 当前页码
     * */
    private fun getCustomerMap(
        billDateStart: String,
        billDateEnd: String,
        checked: String,
        billStatus: String,
        concatStr: String,
        current: Int
    ): Map<String, String> {
        // TreeMap keeps the keys in alphabetical order: billDateEnd, billDateStart, billStatus,
        // checked, concatStr, current.
        val map: MutableMap<String, String> = TreeMap()
        map["billDateStart"] = billDateStart //开始时间
        map["billDateEnd"] = billDateEnd //结束时间
        map["checked"] = checked //审核状态
        // getOrderAppPageList sends this key as is. getEimSaleBackAppPage removes it and puts the
        // same value under collectStatus.
        map["billStatus"] = billStatus //收货状态
        map["concatStr"] = concatStr //单据号或者销售员
        // The page number is sent as text, for example 2 becomes "2". Empty strings are still put
        // in, so every key is always present.
        map["current"] = current.toString() //页码

        return map

    }
}
