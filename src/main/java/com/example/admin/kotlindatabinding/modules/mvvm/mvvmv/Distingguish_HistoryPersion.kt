/*
 * Fetches two paged lists for one reconcile period and publishes each into its own LiveData. Each
 * query method builds a sorted parameter map and hands a network call to an anonymous
 * SimpleNetworkResource bound to the caller's lifecycle owner. On success that resource posts the
 * response data. Views read the results by observing the holders returned from returnPeriodList
 * and returnHistoryList. The two queries share only the VoucherResponse instance and never write
 * to each other's holder.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class Distingguish_HistoryPersion : BaseViewModel() {
    private val mResponse: VoucherResponse = VoucherResponse()
    /**
     * Holds the latest page from querypageDistingguishPageNumber. postValue lets doSuccess run off
     * the main thread, and if two pages are posted before the main thread dispatches, observers
     * see only the last one.
     */
    private var mListAbstractBean = MediatorLiveData<DistingguishHistoryBean>()
    private var mVoucherHistoryBean = MediatorLiveData<VoucherHistoryBean>()

    /*
     * 请求凭证
     *
     * current	页码
     * size	每页条数
     */
    fun querypageDistingguishPageNumber(
        owner: LifecycleOwner,
        mhandlingResultstring: String,
        reconcilePeriod: String,
        current: String,
        size: String
    ) {
        // The anonymous resource is not kept in any field; createCall supplies the request and
        // doSuccess receives its result.
        object : SimpleNetworkResource<CustomResponse<DistingguishHistoryBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<DistingguishHistoryBean>> {
                // Here the arguments go out under the keys handlingResult and reconcilePeriod,
                // while the history query sends the same two arguments as isNotCertificate and
                // accountingPeriod.
                return mResponse.GETCwZwclBillUploads(
                    pageDistingguishParams(
                        mhandlingResultstring,
                        reconcilePeriod,
                        current,
                        size
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<DistingguishHistoryBean>) {
                // The data is posted as returned, with no check or transformation.
                mListAbstractBean.postValue(result.getData())
            }

        }
    }

    /*
     * 请求历史纪录凭证
     *
     * current	页码
     * size	每页条数
     */
    fun querypageVoucherHistory(
        owner: LifecycleOwner,
        mhandlingResultstring: String,
        reconcilePeriod: String,
        current: String,
        size: String
    ) {
        object : SimpleNetworkResource<CustomResponse<VoucherHistoryBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<VoucherHistoryBean>> {
                return mResponse.GETvoucherHistory(
                    pageHistoryParams(
                        mhandlingResultstring,
                        reconcilePeriod,
                        current,
                        size
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<VoucherHistoryBean>) {
                mVoucherHistoryBean.postValue(result.getData())
            }

        }

    }

    /**
     * Returns the mutable holder itself, so any caller could also post into it.
     */
    fun returnPeriodList(): MediatorLiveData<DistingguishHistoryBean> {
        return mListAbstractBean
    }

    fun returnHistoryList(): MediatorLiveData<VoucherHistoryBean> {
        return mVoucherHistoryBean
    }

    private fun pageDistingguishParams(
        handlingStatus: String,
        reconcilePeriod: String, current: String, size: String
    ): MutableMap<String, String> {
        // A TreeMap iterates its keys in alphabetical order (current, handlingResult,
        // reconcilePeriod, size, uploadType), whatever order they were inserted in.
        val map = TreeMap<String, String>()
        map["handlingResult"] = handlingStatus
        map["reconcilePeriod"] = reconcilePeriod
        map["uploadType"] = "2"
        map["current"] = current
        map["size"] = size
        return map
    }

    private fun pageHistoryParams(
        handlingStatus: String,
        reconcilePeriod: String, current: String, size: String
    ): MutableMap<String, String> {
        val map = TreeMap<String, String>()
        map["isNotCertificate"] = handlingStatus
        map["accountingPeriod"] = reconcilePeriod
        map["uploadType"] = "2"
        map["current"] = current
        map["size"] = size
        return map
    }
}
