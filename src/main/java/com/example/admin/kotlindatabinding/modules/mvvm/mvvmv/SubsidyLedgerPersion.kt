/*
 * Loads subsidiary-ledger data for a view model: a paged period query, a single-subject lookup,
 * and a full subject tree that is flattened for display. Each request builds its parameters into a
 * TreeMap, passes them to one shared SubsidiaryLedgerResponse, and posts the result into a
 * MediatorLiveData that callers read through the return* getters. The paged query and the
 * subject-tree query run through anonymous SimpleNetworkResource objects tied to the caller's
 * LifecycleOwner. The subject lookup subscribes directly with RxJava and hands the subscriber
 * back. listSubjectbean is shared state: it is cleared and refilled on every successful
 * subject-tree response.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.FirstClassBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsListBean
import com.example.admin.kotlindatabinding.bean.SubsidiaryLedgerListBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.SubsidiaryLedgerResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.TreeMap

class SubsidyLedgerPersion : BaseViewModel() {

    /**
     * One response instance serves every request made by this class.
     */
    private val mResponse = SubsidiaryLedgerResponse()
    private val mListAbstractBean = MediatorLiveData<SubsidiaryLedgerListBean>()
    private val mVoucherAllBean = MediatorLiveData<ArrayList<VoucherAllBean>>()
    private val mSubjectDetailsListBean = MediatorLiveData<ArrayList<SubjectDetailsListBean>>()
    /**
     * Accumulator for the flattened subject tree. The list posted to mSubjectDetailsListBean is
     * this same instance, so observers holding it see it emptied and refilled on the next
     * successful GetquerySubAll.
     */
    var listSubjectbean = ArrayList<SubjectDetailsListBean>()
    private val mFirstClassBean = MediatorLiveData<FirstClassBean>()

    /**
     * 分页查询科目余额期间
     */
    fun queryPageNumberShow(
        owner: LifecycleOwner,
        parentId: String,
        start: String,
        end: String,
        Code: String,
        current: String,
        size: String
    ) {
        // Public entry point that forwards every argument unchanged to queryPageNumber.
        queryPageNumber(owner, parentId, start, end, Code, current, size)
    }

    private fun queryPageNumber(
        owner: LifecycleOwner,
        parentId: String,
        start: String,
        end: String,
        Code: String,
        current: String,
        size: String
    ) {
        // The anonymous object is not stored. Its overrides supply the call and handle the outcome
        // for this one request, scoped to owner.
        object : SimpleNetworkResource<CustomResponse<SubsidiaryLedgerListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SubsidiaryLedgerListBean>> {
                return mResponse.PostloginOperator(pagePeriodParams(parentId, start, end, Code, current, size))
            }

            override fun doSuccess(result: CustomResponse<SubsidiaryLedgerListBean>) {
                // postValue allows the value to be set from a non-main thread. A null data field
                // is posted as null.
                mListAbstractBean.postValue(result.data)
                hideAppLoading()
            }

            override fun doFailure(result: CustomResponse<SubsidiaryLedgerListBean>) {
                // hideAppLoading is called from the success, failure and finally overrides, so the
                // loading indicator is dismissed on every path through this request.
                super.doFailure(result)
                hideAppLoading()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     *  科目信息查询
     */
    fun SubjectInfoBean(code: String): DisposableSubscriber<FirstClassBean> {
        // The work runs on the IO scheduler and results are delivered on the main thread. The
        // returned subscriber lets the caller dispose the request, for example when the screen
        // goes away.
        return mResponse.SubjectInfoDescription(SubjectInfoParams(code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<FirstClassBean>() {
                override fun onNext(operatorBean: FirstClassBean) {
                    // Each emitted bean replaces the current value of mFirstClassBean.
                    mFirstClassBean.postValue(operatorBean)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {

                        }
                    }
                }

                override fun onComplete() {

                }

            })
    }

    /**
     *  科目查询方法
     */
    fun GetquerySubAll(owner: LifecycleOwner, startAcntPeriod: String, endAcntPeriod: String) {
        object : SimpleNetworkResource<CustomResponse<List<SubjectDetailsListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<SubjectDetailsListBean>>> {
                return mResponse.GetquerySubAll(pageQuerySubAllParams(startAcntPeriod, endAcntPeriod))
            }

            override fun doSuccess(result: CustomResponse<List<SubjectDetailsListBean>>) {
                // Clearing first stops a second response from being appended after the previous
                // flattened tree.
                listSubjectbean.clear()
                mSubjectDetailsListBean.postValue(
                    (result.data as ArrayList<SubjectDetailsListBean>?)?.let {
                        returnList(it, listSubjectbean)
                    }
                )
            }
        }
    }

    /**
     * Walks the subject tree and appends into strList, which is also returned. A node with null or
     * empty children is appended. A node with children is appended itself, then its children are
     * walked recursively, so each node appears once, before its own children.
     */
    fun returnList(
        list: ArrayList<SubjectDetailsListBean>,
        strList: ArrayList<SubjectDetailsListBean>
    ): ArrayList<SubjectDetailsListBean> {
        list.forEach {
            if (it.children == null || it.children.size == 0) {
                strList.add(it)
            } else {
                strList.add(it)
                // Example: a node A whose only child B has child C, followed by a sibling D, is
                // flattened to A, B, C, D.
                returnList(it.children as ArrayList<SubjectDetailsListBean>, strList)
            }
        }
        return strList
    }

    fun returnPeriodList(): MediatorLiveData<SubsidiaryLedgerListBean> {
        return mListAbstractBean
    }

    fun returnFirstClassBean(): MediatorLiveData<FirstClassBean>{
        return mFirstClassBean
    }

    private fun SubjectInfoParams(
        code: String
    ): Map<String, String> {
        // A TreeMap keeps its keys sorted, so the parameters iterate by key name rather than by
        // insertion order.
        val tempalteHashMap = TreeMap<String, String>()
        tempalteHashMap["code"] = code
        return tempalteHashMap
    }

    fun returnSubjectDetailsList(): MediatorLiveData<ArrayList<SubjectDetailsListBean>> {
        return mSubjectDetailsListBean
    }

    private fun pageQuerySubAllParams(startAcntPeriod: String, endAcntPeriod: String): Map<String, String> {
        val tempalteHashMap = TreeMap<String, String>()
        // isAidAccount is always sent as the constant "1". Only the two period bounds come from
        // the caller.
        tempalteHashMap["isAidAccount"] = "1"
        tempalteHashMap["startAcntPeriod"] = startAcntPeriod
        tempalteHashMap["endAcntPeriod"] = endAcntPeriod
        return tempalteHashMap
    }

    private fun pagePeriodParams(
        parentId: String, start: String, end: String, code: String, current: String, size: String
    ): Map<String, String> {
        // Keys iterate in sorted order: code, current, endAcntPeriod, parentId, size,
        // startAcntPeriod. The current and size values are passed through as strings and are not
        // parsed.
        val tempalteHashMap = TreeMap<String, String>()
        tempalteHashMap["parentId"] = parentId
        tempalteHashMap["startAcntPeriod"] = start
        tempalteHashMap["endAcntPeriod"] = end
        tempalteHashMap["code"] = code
        tempalteHashMap["current"] = current
        tempalteHashMap["size"] = size
        return tempalteHashMap
    }

    fun returnVoucherAllBean(): MediatorLiveData<ArrayList<VoucherAllBean>> {
        return mVoucherAllBean
    }


}
