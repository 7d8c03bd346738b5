/*
 * Loads voucher data for a screen through three network queries. Each query is an anonymous
 * SimpleNetworkResource tied to the caller's LifecycleOwner and fed by a request map from a
 * private helper. Successful results go into one of three MediatorLiveData holders, which the view
 * reads through the return getters. The loading indicator comes from BaseViewModel:
 * queryPageNumberShou and getAllCertificate call showAppLoading first, and their requests call
 * hideAppLoading in doFinally. The public four-argument queryPageNumber neither shows nor hides
 * it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class VoucherPersion : BaseViewModel() {

    /**
     * One request source shared by all three queries.
     */
    private val mResponse = VoucherResponse()
    /**
     * Only doSuccess of the six-argument query writes here, and it stores just the response's data
     * field.
     */
    private val mListAbstractBean = MediatorLiveData<VoucherDetailsBean>()
    private val mListAbstractBean2 = MediatorLiveData<PeriodBean>()
    /**
     * Unlike the other two holders, this one keeps the whole response wrapper rather than its
     * data.
     */
    private val mVoucherAllBean = MediatorLiveData<CustomResponse<BaseGroupBean<VoucherAllBean>>>()

    fun queryPageNumberShou(
        owner: LifecycleOwner,
        date: String,
        start: String,
        end: String,
        current: String,
        size: String
    ) {
        // The private query's doFinally hides the loader shown here.
        showAppLoading()
        queryPageNumber(owner, date, start, end, current, size)
    }

    fun getAllCertificate(owner: LifecycleOwner, date: String, certificateIdstr: String, current: String) {
        showAppLoading()
        // The resource is created inline and no reference to it is kept.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<VoucherAllBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<VoucherAllBean>>> {
                return mResponse.getAllCertificate(pagePeriodAllParams(date, certificateIdstr, current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<VoucherAllBean>>) {
                mVoucherAllBean.postValue(result)
                // On success, hideAppLoading runs here and again in doFinally.
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    // A date of "time" queries a single certificate; otherwise the whole accounting period is paged.
    private fun pagePeriodAllParams(
        date: String,
        certificateId: String,
        current: String
    ): Map<String, String> {
        // TreeMap iterates its keys in sorted order, as in every helper below.
        val map: MutableMap<String, String> = TreeMap()
        if (date == "time") {
            map["certificateId"] = certificateId
        } else {
            map["accountingPeriod"] = date
            map["current"] = current
            // The page size is fixed and callers cannot change it. For example, date "P1" with
            // current "2" gives {accountingPeriod=P1, current=2, size=300}, while date "time" with
            // certificateId "42" gives only {certificateId=42}.
            map["size"] = "300"
        }
        return map
    }

    /**
     * Posts into the second holder and never touches the loader, so callers that want one must
     * manage it themselves.
     */
    fun queryPageNumber(owner: LifecycleOwner, date: String, current: String, size: String) {
        object : SimpleNetworkResource<CustomResponse<PeriodBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PeriodBean>> {
                return mResponse.GetAPPDescription(pagePeriodParams(date, current, size))
            }

            override fun doSuccess(result: CustomResponse<PeriodBean>) {
                // postValue can be called off the main thread. If several values arrive before the
                // main thread runs, observers see only the latest.
                mListAbstractBean2.postValue(result.data)
            }
        }
    }

    /**
     * This private overload is reached only through queryPageNumberShou, which has already shown
     * the loader.
     */
    private fun queryPageNumber(
        owner: LifecycleOwner,
        date: String,
        start: String,
        end: String,
        current: String,
        size: String
    ) {
        object : SimpleNetworkResource<CustomResponse<VoucherDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<VoucherDetailsBean>> {
                return mResponse.GetCertificateDescription(
                    pagePeriodParams(
                        date,
                        start,
                        end,
                        current,
                        size
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<VoucherDetailsBean>) {
                mListAbstractBean.postValue(result.data)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnPeriodList(): MediatorLiveData<VoucherDetailsBean> {
        return mListAbstractBean
    }

    fun returnPeriodList2(): MediatorLiveData<PeriodBean> {
        return mListAbstractBean2
    }

    fun returnVoucherAllBean(): MediatorLiveData<CustomResponse<BaseGroupBean<VoucherAllBean>>> {
        return mVoucherAllBean
    }

    private fun pagePeriodParams(
        date: String,
        start: String,
        end: String,
        current: String,
        size: String
    ): Map<String, String> {
        // The map iterates as accountingPeriodEnd, accountingPeriodStart, current, description,
        // size, and date is sent under description.
        val map = TreeMap<String, String>()
        map["description"] = date
        map["accountingPeriodStart"] = start
        map["accountingPeriodEnd"] = end
        map["current"] = current
        map["size"] = size
        return map
    }

    private fun pagePeriodParams(
        date: String,
        current: String,
        size: String
    ): Map<String, String> {
        // Backs the public queryPageNumber, sending date unchanged under the key date.
        val map = TreeMap<String, String>()
        map["date"] = date
        map["current"] = current
        map["size"] = size
        return map
    }

    private fun pagePeriodAllParams(
        date: String
    ): Map<String, String> {
        val map = TreeMap<String, String>()
        map["accountingPeriod"] = date
        return map
    }
}
