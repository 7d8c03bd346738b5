/*
 * A view model that requests workshop history data through one WorkshopResponse and publishes each
 * result into a MediatorLiveData, which views read through the return accessors. Some requests are
 * built as SimpleNetworkResource objects bound to a LifecycleOwner: the entries list, the paged
 * history, attachments and the month value. The others are RxJava chains that subscribe on the io
 * scheduler and observe on the main thread. Those return their DisposableSubscriber, so the caller
 * holds it and can dispose it. Request parameters come from the private map builders below, which
 * leave out the filter id when it is "0".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryListBean
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryMoneyBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkshopResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.TreeMap

class WorkShopHistoryPersion : BaseViewModel() {

    /**
     * Receives the entries response from queryGetentriesNumber. It is posted only on success, so a
     * failed call leaves the previous value in place.
     */
    private val mCertificateWordAndNumBean = MediatorLiveData<CustomResponse<List<WorkShopEntries>>>()

    fun returnWorkShopEntries(): MediatorLiveData<CustomResponse<List<WorkShopEntries>>> {
        return mCertificateWordAndNumBean
    }
    /**
     * Start-of-period amounts are posted by getWorkshopHistoryMoneye, and end-of-period amounts by
     * getWorkshopHistoryMoneyeEnd into the field below. Each request feeds only its own field.
     */
    private val mWorkshopHistoryMoneyBean = MediatorLiveData<WorkshopHistoryMoneyBean>()

    private val mWorkshopHistoryMoneyBeanEnd = MediatorLiveData<WorkshopHistoryMoneyBean>()

    fun returnWorkshopHistoryMoneye(): MediatorLiveData<WorkshopHistoryMoneyBean> {
        return mWorkshopHistoryMoneyBean
    }
    fun returnWorkshopHistoryMoneyeend(): MediatorLiveData<WorkshopHistoryMoneyBean> {
        return mWorkshopHistoryMoneyBeanEnd
    }
    private val mWorkshopHistoryListBean = MediatorLiveData<CustomResponse<WorkshopHistoryListBean>>()

    /**
     * Outcome of deleteEntriesOperator, either "1" or "0".
     */
    private val mStringBean = MediatorLiveData<String>()

    fun returnWorkshopHistoryList(): MediatorLiveData<CustomResponse<WorkshopHistoryListBean>> {
        return mWorkshopHistoryListBean
    }

    fun returnStringBean(): MediatorLiveData<String> {
        return mStringBean
    }

    /**
     * A working buffer for attachment addresses. It is cleared and refilled on each attachment
     * success, and this same list object is posted each time.
     */
    private var EnclosureList = ArrayList<String>()
    private val platSubjectStringList = MediatorLiveData<List<String>>()

    fun returnplatSubjectStringPath(): MediatorLiveData<List<String>> {
        return platSubjectStringList
    }

    /**
     * Set once in the init block below, before any request method can use it.
     */
    private val mResponse: WorkshopResponse
    private val mWorkShopMoth = MediatorLiveData<CustomResponse<String>>()

    fun returnWorkShopMoth(): MediatorLiveData<CustomResponse<String>> {
        return mWorkShopMoth
    }

    init {
        mResponse = WorkshopResponse()
    }

    /**
     * Only doSuccess is overridden, so the only effect is that a successful result is posted to
     * mCertificateWordAndNumBean.
     */
    fun queryGetentriesNumber(owner: LifecycleOwner){
        object : SimpleNetworkResource<CustomResponse<List<WorkShopEntries>>>(owner){
            override fun createCall(): Flowable<CustomResponse<List<WorkShopEntries>>> {
                return mResponse.GetentriesOperator()

            }
            override fun doSuccess(result: CustomResponse<List<WorkShopEntries>>) {
                mCertificateWordAndNumBean.postValue(result)
            }
        }
    }

    /**
     * The parameters go through pageCashierTypeParams, where checkCmptId is sent as assistId. For
     * example ("p", "10", "0") gives {accountingPeriod=p, cashSubjectId=10}. An error posts
     * nothing, so observers keep their last value.
     */
    fun getWorkshopHistoryMoneye(
        accountingPeriod: String,
        cashSubjectId: String,
        checkCmptId: String
    ): DisposableSubscriber<WorkshopHistoryMoneyBean> {
        return mResponse.GetentriesMonthOperator(
            pageCashierTypeParams(
                accountingPeriod,
                cashSubjectId,
                checkCmptId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<WorkshopHistoryMoneyBean>() {
                override fun onNext(operatorBean: WorkshopHistoryMoneyBean) {
                    mWorkshopHistoryMoneyBean.postValue(operatorBean)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(it.message)) {

                        }
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Same pattern as getWorkshopHistoryMoneye, but it uses the end-of-month operator and
     * pageCashierTypeEndParams, which send checkCmptId under its own name. The result goes only to
     * mWorkshopHistoryMoneyBeanEnd.
     */
    fun getWorkshopHistoryMoneyeEnd(
        accountingPeriod: String,
        cashSubjectId: String,
        checkCmptId: String
    ): DisposableSubscriber<WorkshopHistoryMoneyBean> {
        return mResponse.GetentriesMonthEndOperator(
            pageCashierTypeEndParams(
                accountingPeriod,
                cashSubjectId,
                checkCmptId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<WorkshopHistoryMoneyBean>() {
                override fun onNext(operatorBean: WorkshopHistoryMoneyBean) {
                    mWorkshopHistoryMoneyBeanEnd.postValue(operatorBean)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(it.message)) {

                        }
                    }
                }

                override fun onComplete() {

                }
            })
    }


    //删除分录，结果为 "1" 表示成功
    fun deleteEntriesOperator(
        journalEntriesId: String
    ): DisposableSubscriber<InputBean> {
        return mResponse.DeleteEntriesOperator(
            journalEntriesId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                override fun onNext(operatorBean: InputBean) {
                    // Only code 1 counts as success and posts "1". Any other code posts "0", and
                    // so does a failed request.
                    if (operatorBean.code == 1) {
                        mStringBean.postValue("1")
                    } else {
                        mStringBean.postValue("0")
                    }

                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(it.message)) {
                        }
                    }
                    // This runs whether or not a throwable or message is present, so observers
                    // always get "0" after an error.
                    mStringBean.postValue("0")
                }

                override fun onComplete() {



                }
            })
    }

    /**
     * Shows the loading indicator and then starts the list request. The matching hideAppLoading
     * lives in queryPageNumber's doFinally, so this method and that override must be changed
     * together.
     */
    fun getPageSubjectBean(
            owner:LifecycleOwner,
            accountingPeriod: String,
            cashSubjectId: String,
            checkCmptId: String,
            current: String,
            size: String
    ){
        showAppLoading()
        queryPageNumber(owner,accountingPeriod,cashSubjectId,checkCmptId,current,size)
    }

    //请求列表
    private fun queryPageNumber(
            owner:LifecycleOwner,
        accountingPeriod: String,
        cashSubjectId: String,
        checkCmptId: String,
        current: String,
        size: String
    ){
        // The five arguments are packed by pageNumberParams inside createCall. The posted value is
        // the whole CustomResponse, not just its data.
        object : SimpleNetworkResource<CustomResponse<WorkshopHistoryListBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<WorkshopHistoryListBean>> {
                return mResponse.GetpageMonthOperator(
                    pageNumberParams(
                        accountingPeriod,
                        cashSubjectId,
                        checkCmptId,
                        current,
                        size
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<WorkshopHistoryListBean>) {
                mWorkshopHistoryListBean.postValue(result)
            }

            /**
             * The parent doFinally runs first. Loading is hidden here rather than in doSuccess, so
             * hiding it does not depend on the success path.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }


    //查看附件
    fun  queryCwZwclInvoiceCategoryNumber(
        owner: LifecycleOwner,
        journalEntriesId:String,
    ){
        // The operator's Flowable is cast to the MutableList response type so that doSuccess can
        // read each EnclosureHistoryBean's attAddr.
        object: SimpleNetworkResource<CustomResponse<MutableList<EnclosureHistoryBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<MutableList<EnclosureHistoryBean>>> {
                return mResponse.GetjournalAttachmentOperator(
                    journalAttachmenUploadtParams(journalEntriesId)) as Flowable<CustomResponse<MutableList<EnclosureHistoryBean>>>
            }

            /**
             * The buffer is cleared first so the posted list holds only this response's addresses.
             * If data is null, an empty list is posted.
             */
            override fun doSuccess(result: CustomResponse<MutableList<EnclosureHistoryBean>>) {
                EnclosureList.clear()
                result.data?.apply {
                    this.forEach {
                        EnclosureList.add(it.attAddr)
                    }
                }
                platSubjectStringList.postValue(EnclosureList)
            }

        }

    }
    
    /**
     * A TreeMap keeps the keys sorted, so the map always iterates in key order. This builder has
     * just the single journalEntriesId key.
     */
    internal fun journalAttachmenUploadtParams(journalEntriesId: String): Map<String, String> {
        val map = TreeMap<String, String>()
        map["journalEntriesId"] = journalEntriesId
        return map

    }


    /**
     * Only getWorkShopMoth writes here, and only when doFinally reports status 1. Any other status
     * posts nothing.
     */
    private var requestStatus = MediatorLiveData<Int>()
    fun returnRequestError():MediatorLiveData<Int>{
        return requestStatus
    }

    fun getWorkShopMoth(owner: LifecycleOwner){
        object : SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getWorkShopMoth()
            }
            /**
             * The parent doSuccess runs first, and then the full response is posted to
             * mWorkShopMoth.
             */
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mWorkShopMoth.postValue(result)
            }
            /**
             * On failure the server message is shown as a short toast. Nothing is posted to
             * mWorkShopMoth.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                if(status == 1){
                    requestStatus.postValue(status)
                }
            }
        }
    }


    /**
     * When type is not "0" it is added under assistId. A "0" drops the key entirely rather than
     * sending it.
     */
    private fun pageCashierTypeParams(
        month: String,
        modelId: String,
        type: String
    ): Map<String, String> {
        val map = TreeMap<String, String>()
        map["accountingPeriod"] = month
        map["cashSubjectId"] = modelId
        if (type != "0") {
            map["assistId"] = type
        }

        return map
    }

    /**
     * Same as pageCashierTypeParams, except that the filter goes under checkCmptId.
     */
    private fun pageCashierTypeEndParams(
        month: String,
        modelId: String,
        type: String
    ): Map<String, String> {
        val map = TreeMap<String, String>()
        map["accountingPeriod"] = month
        map["cashSubjectId"] = modelId
        if (type != "0") {
            map["checkCmptId"] = type
        }

        return map
    }
    /**
     * The filter follows the same "0" rule, while current and size are always added. For example
     * ("p", "10", "5", "1", "20") yields keys in the order accountingPeriod, cashSubjectId,
     * checkCmptId, current, size. With type "0" only four keys remain.
     */
    internal fun pageNumberParams(
        month: String,
        modelId: String,
        type: String,
        current:String,
        size:String
    ): Map<String, String> {
        val map = TreeMap<String, String>()
        map["accountingPeriod"] = month
        map["cashSubjectId"] = modelId
        if (type != "0") {
            map["checkCmptId"] = type
        }
        map["current"] = current
        map["size"] = size

        return map
    }
}
