/*
 * Fetches voucher pages and the subject list from the server, then hands the results to observers
 * through MediatorLiveData fields. getAllCertificate builds a sorted query map with
 * pagePeriodAllParams and runs the call through an anonymous SimpleNetworkResource bound to the
 * given LifecycleOwner. It posts success results to mVoucherAllBean, which callers read through
 * returnVoucherAllBean. getAllSubjects does the same for subjects into mAllSubjects. On failure,
 * both only show the response message as a short toast and post nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class ReportFormPersion : BaseViewModel() {

    private val mResponse = VoucherResponse()

    /**
     * Receives each successful voucher response; postValue lets the success callback run off the
     * main thread.
     */
    private var mVoucherAllBean = MediatorLiveData<CustomResponse<BaseGroupBean<VoucherAllBean>>>()
    private var mVoucherIntIndex=MediatorLiveData<Int>()

    //回调科目
    val mAllSubjects = MediatorLiveData<CustomResponse<List<SubjectDetailsBean.RecordsBean>>>()

    /**
     * All parameters are passed unchanged to pagePeriodAllParams, which decides which of them
     * reach the request.
     */
    fun getAllCertificate(
        owner: LifecycleOwner,
        date: String,
        certificateIdstr: String,
        num: String,
        current: String,
        size: String
    ) {
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<VoucherAllBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<VoucherAllBean>>> {
                // The loading indicator is shown when the call is created; doFinally hides it
                // again, so it is also cleared after a failure.
                showAppLoading()
                // Every argument of getAllCertificate is a non-null String, so the map values are
                // non-null and the cast to Map<String, String> holds.
                return mResponse.getAllCertificate(
                    pagePeriodAllParams(
                        date,
                        certificateIdstr,
                        num,
                        current,
                        size
                    ) as Map<String, String>
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<VoucherAllBean>>) {
                mVoucherAllBean.postValue(result)
                hideAppLoading()
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<VoucherAllBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnVoucherAllBean(): MediatorLiveData<CustomResponse<BaseGroupBean<VoucherAllBean>>> {
        return mVoucherAllBean
    }

    fun returnIntIndex(): MediatorLiveData<Int> {
        return mVoucherIntIndex
    }

    ///分录访问
    private fun pagePeriodAllParams(
        date: String?,
        certificateId: String?,
        num: String?,
        current: String?,
        size: String?
    ): Map<String?, String?> {
        // The TreeMap keeps its keys in alphabetical order, so the query parameters come out in a
        // stable order.
        val map = TreeMap<String?, String?>()
        // The value "time" selects a lookup by certificate id alone; any other date is sent as the
        // accounting period. Example: date "P1", num "", current "1", size "20" gives
        // {accountingPeriod=P1, current=1, size=20}, while num "7" gives {accountingPeriod=P1,
        // num=7}.
        if (date.equals("time")) {
            map["certificateId"] = certificateId
        } else {
            map["accountingPeriod"] = date
            if (num != "") {
                map["num"] = num
            } else {
                map["current"] = current
                map["size"] = size
            }
        }
        return map
    }


    ///获取科目编码,名称
    fun getAllSubjects(owner: LifecycleOwner) {
        // No loading indicator is shown for this call, and the API comes from a new
        // BaseAppResponse instance instead of mResponse.
        object : SimpleNetworkResource<CustomResponse<List<SubjectDetailsBean.RecordsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<SubjectDetailsBean.RecordsBean>>> {
                return BaseAppResponse().mRrsEncryptApi.getAllSubjects()
            }

            override fun doSuccess(result: CustomResponse<List<SubjectDetailsBean.RecordsBean>>) {
                mAllSubjects.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<SubjectDetailsBean.RecordsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
}
