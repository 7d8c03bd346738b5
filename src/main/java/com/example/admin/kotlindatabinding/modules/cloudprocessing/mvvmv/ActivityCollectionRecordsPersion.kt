/*
 * Loads, edits, deletes and audits collection receipts through one CollectResponse, and hands each
 * result to the screen through a separate MediatorLiveData per request type. Each request method
 * builds an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner: createCall
 * supplies the Flowable, doSuccess (and for some requests doFailure) posts the response, and
 * doFinally hides the loading indicator where one was shown. Screens observe the holders returned
 * by the return* getters and then call the request methods. Because results arrive through
 * postValue, two posts made before the main thread runs deliver only the later one.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EditReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupCollectRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TotalBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateCollectionBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

class ActivityCollectionRecordsPersion : BaseViewModel() {
    /**
     * Every request in this class goes through this single instance, so its methods decide the
     * endpoints and the shape of each Flowable.
     */
    private val mResponse = CollectResponse()
    /**
     * Receives only successful list responses, because doFailure is not overridden in
     * getCollectionRecord.
     */
    private var mGetCollectionRecord = MediatorLiveData<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>>()
    private var mGetCollectionRecordDetails = MediatorLiveData<CustomResponse<CollectRecordDetails>>()
    private var mDeleteReceipt = MediatorLiveData<CustomResponse<List<DelResultBean>>>()
    private var mGoodsTypeTree = MediatorLiveData<CustomResponse<List<TreeViewNode>>>()
    private var mGetBillTotalQuantityAndTotalAmount = MediatorLiveData<CustomResponse<TotalBean>>()
    /**
     * Shared by both editReceipt overloads, so an observer cannot tell from this holder alone
     * which kind of bean produced a result.
     */
    private val mEditReceipt = MediatorLiveData<CustomResponse<String>>()
    /**
     * Receives both success and failure results, so observers must inspect the response itself
     * rather than assume success.
     */
    private val mReceiptIsAudit = MediatorLiveData<CustomResponse<List<BaseResult>>>()

    /**单据列表*/
    fun getCollectionRecord(owner: LifecycleOwner, billDateStart: String, billDateEnd: String, checked: String, customerId: String) {
        // Query parameters are sent as strings, so dates and the checked flag must already be
        // formatted by the caller.
        val map = HashMap<String, String>()
        map["billDateStart"] = billDateStart
        map["billDateEnd"] = billDateEnd
        map["checked"] = checked
        // An empty customerId drops the key rather than sending an empty value. For example, ""
        // yields three entries, while "42" yields four, including customerId.
        if (customerId != "") map["customerId"] = customerId
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>> {
                // The indicator is shown inside createCall, so it appears only once the call is
                // built. It is paired with hideAppLoading in doFinally.
                showAppLoading()
                return mResponse.getCollectionRecord(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupCollectRecordBean>>) {
                mGetCollectionRecord.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**单据明细*/
    fun getCollectionRecordDetails(owner: LifecycleOwner, id: String) {
        // The details request posts only on success and, like the list, has no failure handling
        // here.
        object : SimpleNetworkResource<CustomResponse<CollectRecordDetails>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CollectRecordDetails>> {
                showAppLoading()
                return mResponse.getCollectionRecordDetails(id)
            }

            override fun doSuccess(result: CustomResponse<CollectRecordDetails>) {
                mGetCollectionRecordDetails.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**删除单据*/
    fun deleteReceipt(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<List<DelResultBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<DelResultBean>>> {
                showAppLoading()
                return mResponse.deleteReceipt(id)
            }

            override fun doSuccess(result: CustomResponse<List<DelResultBean>>) {
                // Unlike the list and details requests, delete also runs the base doSuccess before
                // posting.
                super.doSuccess(result)
                mDeleteReceipt.postValue(result)
            }

            /**
             * On failure, the server message is toasted and nothing is posted, so the delete
             * observer fires only on success.
             */
            override fun doFailure(result: CustomResponse<List<DelResultBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**商品树状图*/
    fun goodsTypeTree(owner: LifecycleOwner) {
        // The tree and totals requests neither show nor hide the loading indicator, so they run
        // silently alongside other requests.
        object : SimpleNetworkResource<CustomResponse<List<TreeViewNode>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<TreeViewNode>>> {
                return mResponse.goodsTypeTree()
            }

            override fun doSuccess(result: CustomResponse<List<TreeViewNode>>) {
                mGoodsTypeTree.postValue(result)
            }
        }
    }

    /**单据数量、金额汇总*/
    fun getBillTotalQuantityAndTotalAmount(owner: LifecycleOwner) {
        // Totals take no parameters, and only successful responses reach the observer.
        object : SimpleNetworkResource<CustomResponse<TotalBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<TotalBean>> {
                return mResponse.getBillTotalQuantityAndTotalAmount()
            }

            override fun doSuccess(result: CustomResponse<TotalBean>) {
                mGetBillTotalQuantityAndTotalAmount.postValue(result)
            }

        }
    }

    /**编辑单据*/
    fun editReceipt(owner: LifecycleOwner, bean: EditReceiptBean) {
        // Loading is shown before the resource is constructed, not inside createCall. The
        // indicator is still cleared in doFinally.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editReceipt(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mEditReceipt.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**编辑单据*/
    fun editReceipt(owner: LifecycleOwner, bean: UpdateCollectionBean) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editReceipt(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mEditReceipt.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**审核单据*/
    fun receiptIsAudit(owner: LifecycleOwner, ids: String, isAudit: String) {
        // ids is sent as a single string, and isAudit as text, exactly as the caller passes them.
        // No joining or validation happens here.
        val map = HashMap<String, String>()
        map["ids"] = ids
        map["isAudit"] = isAudit
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
                return mResponse.receiptIsAudit(map)
            }

            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                super.doSuccess(result)
                mReceiptIsAudit.postValue(result)
            }

            // Failures are posted to the same holder as successes, after the base failure handling
            // runs.
            override fun doFailure(result: CustomResponse<List<BaseResult>>) {
                super.doFailure(result)
                mReceiptIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /**
     * The getters return the mutable MediatorLiveData itself, so callers can also set values or
     * add sources to it.
     */
    fun returnGetCollectionRecord(): MediatorLiveData<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>> {
        return mGetCollectionRecord
    }

    fun returnBillTotalQuantityAndTotalAmount(): MediatorLiveData<CustomResponse<TotalBean>> {
        return mGetBillTotalQuantityAndTotalAmount
    }

    fun returnGetCollectionRecordDetails(): MediatorLiveData<CustomResponse<CollectRecordDetails>> {
        return mGetCollectionRecordDetails
    }

    fun returnDeleteReceipt(): MediatorLiveData<CustomResponse<List<DelResultBean>>> {
        return mDeleteReceipt
    }

    fun returnGoodsTypeTree(): MediatorLiveData<CustomResponse<List<TreeViewNode>>> {
        return mGoodsTypeTree
    }

    fun returnEditReceipt(): MediatorLiveData<CustomResponse<String>> {
        return mEditReceipt
    }

    fun returnReceiptIsAudit(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mReceiptIsAudit
    }

}
