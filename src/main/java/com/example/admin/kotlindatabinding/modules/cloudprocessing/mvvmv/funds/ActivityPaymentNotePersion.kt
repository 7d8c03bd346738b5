/*
 * Drives the payment notice screen: loading one notice's details, saving an edited notice and
 * auditing notices. Each of these goes through a SimpleNetworkResource tied to the caller's
 * LifecycleOwner and the shared CollectResponse. Results are posted into private MediatorLiveData
 * holders that the screen reads through the return methods. All three requests show the app
 * loading indicator and hide it in doFinally. Failures are handled per request: the details load
 * shows a toast, the audit posts the failed response to the same holder as success, and the edit
 * leaves failures to the base class.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentNoteDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateModifyPayment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

class ActivityPaymentNotePersion : BaseViewModel() {
    /**
     * Receives the payment notice details posted by getCollectionRecordDetails.
     */
    private var mPaymentNoteDetailsDetails = MediatorLiveData<CustomResponse<PaymentNoteDetailsBean>>()
    val mResponse = CollectResponse()
    private val mPaymentIsAudit = MediatorLiveData<CustomResponse<List<BaseResult>>>()
    private var mGetCollectionRecordDetails= MediatorLiveData<CustomResponse<CollectRecordDetails>>()
    private val mEditPayment = MediatorLiveData<CustomResponse<String>>()

    /**
     * Loads a payment notice through getPaymentMsgReceipt and posts it into
     * mPaymentNoteDetailsDetails, not into mGetCollectionRecordDetails.
     */
    fun getCollectionRecordDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<PaymentNoteDetailsBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentNoteDetailsBean>> {
                // Here the loading indicator appears only when createCall runs, unlike editPayment
                // and paymentIsAudit, which show it before building the object.
                showAppLoading()
                return mResponse.getPaymentMsgReceipt(id)
            }

            override fun doSuccess(result: CustomResponse<PaymentNoteDetailsBean>) {
                mPaymentNoteDetailsDetails.postValue(result)
            }
            /**
             * super.doFailure runs first, then the server's msg is shown as a short toast; nothing
             * is posted, so observers of the details holder get no value on failure.
             */
            override fun doFailure(result: CustomResponse<PaymentNoteDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * hideAppLoading comes after super.doFinally, so the base handling of status runs
             * before the indicator is hidden.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 修改付款通知
     */
    fun editPayment(owner: LifecycleOwner,bean:UpdateModifyPayment) {
        // Shown before the request object is built, so the indicator is already visible when
        // createCall runs.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editPaymentReceipt(bean)
            }

            // Unlike the other success handlers, this one calls super.doSuccess before posting, so
            // any base-class success handling runs first.
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mEditPayment.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     *付款通知单信息加载
     */
    fun returnPaymentNoteDetailsDetails(): MediatorLiveData<CustomResponse<PaymentNoteDetailsBean>> {
        return mPaymentNoteDetailsDetails
    }
    /**
     * 修改付款通知
     */
    fun returnEditReceipt(): MediatorLiveData<CustomResponse<String>> {
        return mEditPayment
    }

    /**
     * 付款通知的审核
     */
    fun paymentIsAudit(owner: LifecycleOwner, ids:String, isAudit:String) {
        // ids and isAudit go into the request map exactly as the caller passes them, with no
        // checks on empty values.
        val map = hashMapOf<String, String>()
        map["ids"] = ids
        map["isAudit"] = isAudit
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
                return mResponse.paymentIsAudit(map)
            }
            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                mPaymentIsAudit.postValue(result)
            }

            // Failures are posted to the same holder as successes, so the observer must inspect
            // the response itself to tell them apart.
            override fun doFailure(result: CustomResponse<List<BaseResult>>) {
                super.doFailure(result)
                mPaymentIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnGetCollectionRecordDetails(): MediatorLiveData<CustomResponse<CollectRecordDetails>> {
        return mGetCollectionRecordDetails
    }
    /**
     * Delivers both successful and failed audit responses, as posted by paymentIsAudit.
     */
    fun returnPaymentIsAudit(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mPaymentIsAudit
    }
}
