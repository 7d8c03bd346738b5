/*
 * A view model that sends outsourcing-order requests through one shared response object and
 * publishes each successful result into its own MediatorLiveData. Each request method builds an
 * anonymous SimpleNetworkResource bound to the caller's LifecycleOwner. Its createCall supplies
 * the Flowable from mResponse, doSuccess posts the whole CustomResponse to the matching live data,
 * and doFailure runs the base handling and then shows the response msg as a short toast. Callers
 * observe the holder returned by the matching return method, and a failed call leaves that holder
 * unchanged. Two helper methods build sorted TreeMap parameter maps for the list and
 * processing-order requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.response.OutsourcingDocumentResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class OutsourcingDocumentPresenter : BaseViewModel() {

    /**
     * Shared by every request method: each createCall below delegates to this one instance, so all
     * calls go through the same response object.
     */
    val mResponse: OutsourcingDocumentResponse = OutsourcingDocumentResponse()

    //外发单列表数据
    private val mOutsourcingDocumentListBean: MediatorLiveData<CustomResponse<OutsourcingDocumentListData>> =
        MediatorLiveData()

    //外发单模板数据
    private val mVoucherTemplatesListBean: MediatorLiveData<CustomResponse<ArrayList<VoucherTemplatesListData>>> =
        MediatorLiveData()

    //外发单模板生成数据
    private val mGenerateVoucherData: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()

    //外发单号
    private val mOutsourcingOrderNumber: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()

    //生产单单号，按单据生成时获得
    private val mOrderNumberByUserId: MediatorLiveData<CustomResponse<ArrayList<ProcessingOrderListbean>>> =
        MediatorLiveData()

    //保存外发单
    private val mSaveOutsourcingOrder: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()

    //删除外发单
    private val mDeleteOutsourcingOrder: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()


    //编辑外发单
    private val mEditOutsourcingOrder: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()
    /**
     * 请求外发单列表数据
     */
    fun getOutsourcingDocumentListBean(
        lifecycleOwner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        taskNumber: String
    ) {
        // The anonymous resource is neither stored nor returned, so once this method returns, its
        // result arrives only through mOutsourcingDocumentListBean or a failure toast.
        object : SimpleNetworkResource<CustomResponse<OutsourcingDocumentListData>>(
            lifecycleOwner
        ) {
            override fun createCall(): Flowable<CustomResponse<OutsourcingDocumentListData>> {
                // The parameter map is built inside createCall from the captured arguments, so
                // empty startTime, endTime or taskNumber values are left out of the request
                // entirely.
                return mResponse.getOutsourcingDocumentListBean(
                    requestOutsourcingDocumentListParam(
                        current,
                        size,
                        startTime,
                        endTime,
                        taskNumber
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<OutsourcingDocumentListData>) {
                // postValue can be called from a background thread and delivers on the main
                // thread; if several results are posted before dispatch, observers receive only
                // the last one.
                mOutsourcingDocumentListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OutsourcingDocumentListData>) {
                // The base failure handling runs first, and then the server message is shown; the
                // live data is not touched, so observers keep the previous successful list.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * The same instance is returned on every call, so an observer registered once sees every later
     * successful list response.
     */
    fun returnOutsourcingDocumentListBean(): MediatorLiveData<CustomResponse<OutsourcingDocumentListData>> {
        return mOutsourcingDocumentListBean
    }

    /**
     * 请求外发单模板数据
     */
    fun getVoucherTemplatesListBean(lifecycleOwner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<VoucherTemplatesListData>>>(
            lifecycleOwner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherTemplatesListData>>> {
                // The template request takes no parameters, so every call asks for the same
                // template list.
                return mResponse.getVoucherTemplatesListBean()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<VoucherTemplatesListData>>) {
                // The full CustomResponse is posted, so observers must read both the status fields
                // and the list from it.
                mVoucherTemplatesListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<VoucherTemplatesListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoucherTemplatesListBean(): MediatorLiveData<CustomResponse<ArrayList<VoucherTemplatesListData>>> {
        return mVoucherTemplatesListBean
    }

    /**
     * 请求外发单生成数据
     */
    fun setGenerateVoucherData(
        lifecycleOwner: LifecycleOwner,
        entrustTmplId: String,
        outsourcingOrderId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The template id and the outsourcing-order id are passed straight through without
                // checks; an empty string is sent as it is.
                return mResponse.setGenerateVoucherData(entrustTmplId, outsourcingOrderId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mGenerateVoucherData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnGenerateVoucherData(): MediatorLiveData<CustomResponse<String>> {
        return mGenerateVoucherData
    }

    /**
     * 请求外发单号数据
     */
    fun getOutsourcingOrderNumber(lifecycleOwner: LifecycleOwner, date: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The date string is forwarded unchanged; any formatting must be done by the
                // caller.
                return mResponse.getgetOutsourcingOrderNumber(date)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mOutsourcingOrderNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnOutsourcingOrderNumber(): MediatorLiveData<CustomResponse<String>> {
        return mOutsourcingOrderNumber
    }

    /**
     * 请求可用生产单列表
     */
    fun getProcessingOrderNumberByUserId(
        lifecycleOwner: LifecycleOwner,
        id: String,
        state: String
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProcessingOrderListbean>>>(
            lifecycleOwner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>> {
                // id and state go through requestProcessingOrderListParam, so the state value
                // travels under the key "start".
                return mResponse.getProcessingOrderNumberByUserId(
                    requestProcessingOrderListParam(
                        id,
                        state
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingOrderListbean>>) {
                mOrderNumberByUserId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingOrderListbean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProcessingOrderNumberByUserId(): MediatorLiveData<CustomResponse<ArrayList<ProcessingOrderListbean>>> {
        return mOrderNumberByUserId
    }

    /**
     * 保存外发单
     */
    fun saveOutsourcingOrder(
        lifecycleOwner: LifecycleOwner,
        addOutsourcingDocumentBean: AddOutsourcingDocumentBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Save and edit send the same bean type but post to separate live data, so an
                // observer of one never reacts to a result of the other.
                return mResponse.saveOutsourcingOrder(addOutsourcingDocumentBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveOutsourcingOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveOutsourcingOrder(): MediatorLiveData<CustomResponse<String>> {
        return mSaveOutsourcingOrder
    }

    /**
     * 删除外发单
     */
    fun deleteOutsourcingOrder(
        lifecycleOwner: LifecycleOwner,
        ids: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // ids is passed as a single string; any joining of several ids must be done by the
                // caller.
                return mResponse.deleteOutsourcingOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteOutsourcingOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteOutsourcingOrder(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteOutsourcingOrder
    }

    /**
     * 编辑外发单
     */
    fun editOutsourcingOrder(
        lifecycleOwner: LifecycleOwner,
        addOutsourcingDocumentBean: AddOutsourcingDocumentBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The same AddOutsourcingDocumentBean shape as saveOutsourcingOrder, sent to the
                // edit call instead.
                return mResponse.editOutsourcingOrder(addOutsourcingDocumentBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditOutsourcingOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditOutsourcingOrder(): MediatorLiveData<CustomResponse<String>> {
        return mEditOutsourcingOrder
    }

    /**
     * 外发单列表参数
     */

    fun requestOutsourcingDocumentListParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        taskNumber: String
    ): TreeMap<String, String> {
        // A TreeMap iterates its keys in sorted order: with all five filters set, the order is
        // current, endTime, size, startTime, taskNumber, whatever order the puts happen in.
        val map = TreeMap<String, String>()
        // current and size are always included, even when empty, because the list request is paged
        // on them.
        map.put("current", current)
        map.put("size", size)
        // Only non-empty filters are added; for example, startTime "" and endTime "" with
        // taskNumber "A1" give a map holding current, size and taskNumber.
        if (startTime.isNotEmpty()) {
            map.put("startTime", startTime)
        }
        if (endTime.isNotEmpty()) {
            map.put("endTime", endTime)
        }
        if (taskNumber.isNotEmpty()) {
            map.put("taskNumber", taskNumber)
        }
        return map
    }

    /**
     * 获取可用生产单参数
     */
    fun requestProcessingOrderListParam(
        id: String,
        start: String
    ): TreeMap<String, String> {
        // Exactly two entries are always present, iterated as id then start; empty strings are
        // stored as they are.
        val map = TreeMap<String, String>()
        map.put("id", id)
        // The second argument, which getProcessingOrderNumberByUserId passes as state, is stored
        // under the key "start".
        map.put("start", start)
        return map
    }
}
