/*
 * Loads pages of sales return bills and deletes single return bills through one SellResponse. Each
 * full response is posted into its own MediatorLiveData, which the view reads via
 * returnOutOfStockList and returnDeleteSaleBack. The list query builds its parameters with
 * getCustomerMap, and setGetListTime supplies a default date range for it. Each request is an
 * anonymous SimpleNetworkResource whose hooks post results, toast failures and hide the loading
 * indicator.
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
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SellResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * 退货记录的页面请求接口的 Persion
 * */
class ReturnGoodsRecordPersion : BaseViewModel() {
    private val mResponse: SellResponse = SellResponse()
    /**
     * 销售退货单数据模型
     * */
    private val mSellOrderListBean = MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>()

    /**删除销售退货单返回信息
     * */
    private var deleteSaleBack = MediatorLiveData<CustomResponse<MutableList<DelResultBean>>>()

    /**
     * 获取30天前 - 当前日期时间的系列字符串
     *@return Array<String> 开始时间,结束时间
     * */
    fun setGetListTime(): Array<String> {
        //第一个参数是天数
        val defaultStyle = TimeScreenUtils.getTime(30) //默认显示近一个月的时间
        // Yields one element per comma-separated piece of the TimeScreenUtils string. The doc
        // comment names index 0 the start and index 1 the end. A string without a comma gives a
        // one-element array, so reading index 1 would throw.
        return defaultStyle.split(",").toTypedArray()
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
        // Loading is shown before the request object is built here, whereas deleteSaleBack shows
        // it inside createCall.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>? {
                return mResponse.getEimSaleBackAppPage(getCustomerMap(billDateStart, billDateEnd, checked, collectStatus, concatStr, current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupSalesReturnBean>>) {
                mSellOrderListBean.postValue(result)
                // hideAppLoading runs here and again in doFinally. There is no doFailure override,
                // so a failed page leaves mSellOrderListBean unchanged and leaves any failure
                // handling to the base class.
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }

    fun deleteSaleBack(id: String) {
        object : SimpleNetworkResource<CustomResponse<MutableList<DelResultBean>>>() {
            override fun createCall(): Flowable<CustomResponse<MutableList<DelResultBean>>>? {
                showAppLoading()
                // Loading starts inside createCall, and doFinally below ends it.
                return mResponse.deleteSaleBack(id) as Flowable<CustomResponse<MutableList<DelResultBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<DelResultBean>>) {
                deleteSaleBack.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<DelResultBean>>) {
                super.doFailure(result)
                // A failed delete is only toasted. deleteSaleBack is posted on success alone, so
                // observers see nothing new after a failure.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }


    /**销售退货单
     *@return mSellOrderListBean
     * */
    fun returnOutOfStockList(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>> = mSellOrderListBean

    /**删除销售退货单返回信息的值
     *@return deleteSaleBack
     * */
    fun returnDeleteSaleBack(): MediatorLiveData<CustomResponse<MutableList<DelResultBean>>> = deleteSaleBack


    /**
     * 查询参数
     * @param billDateStart = 开始时间
     * @param billDateEnd = 结束时间
     * @param checked = 审核状态
     * @param collectStatus = 收款状态
     * @param concatStr = 单据号
     * @param current = 当前页码
     * */
    private fun getCustomerMap(billDateStart: String, billDateEnd: String, checked: String,
                               collectStatus: String, concatStr: String, current: Int): Map<String, String> {
        // TreeMap orders keys alphabetically, so the request carries billDateEnd, billDateStart,
        // checked, collectStatus, concatStr, current in that order, whatever the insertion order.
        val map: MutableMap<String, String> = TreeMap()
        map["billDateStart"] = billDateStart //开始时间
        map["billDateEnd"] = billDateEnd //结束时间
        map["checked"] = checked //审核状态
        map["collectStatus"] = collectStatus //收款状态
        map["concatStr"] = concatStr //单据号或者销售员
        // The page number goes out as text, for example 3 becomes "3". Empty strings are still put
        // in, so all six keys are present on every call.
        map["current"] = current.toString() //页码

        return map

    }
}
