/*
 * A view model that loads material acceptance certificate data for four operations (a paged list,
 * the details of one certificate, a status change and a summary of goods pending acceptance) and
 * exposes each result in its own MediatorLiveData. Each operation method builds an anonymous
 * SimpleNetworkResource with the caller's LifecycleOwner. Its createCall gets the Flowable from
 * the shared response object, doSuccess posts the result to the matching LiveData, and doFailure
 * shows the server's message as a short toast. A view observes the LiveData returned by a
 * return... method. The two request... helpers build the parameter maps for the two paged queries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListData
import com.example.admin.kotlindatabinding.modules.mvvm.response.MaterialAcceptanceCertificateResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class AcceptanceCertificatePresenter : BaseViewModel() {

    /**
     * All four createCall implementations use this one instance, so every request goes through the
     * same response object.
     */
    private val mResponse: MaterialAcceptanceCertificateResponse = MaterialAcceptanceCertificateResponse()
    //创建获取物料验收凭证列表数据-创建LiveData对象
    private var mAcceptanceCertificateListBean =
        MediatorLiveData<CustomResponse<AcceptanceCertificateListData>>()
    //创建查询物料验收凭证详情数据-创建LiveData对象
    private var mAcceptanceCertificateDetails =
        MediatorLiveData<CustomResponse<AcceptanceCertificateBean>>()
    //创建修改物料验收凭证状态数据-创建LiveData对象
    private var mAcceptanceCertificateToExamStatus =
        MediatorLiveData<CustomResponse<String>>()
    //创建待检物料汇总获取待验收物料列表数据-创建LiveData对象
    private var mSummaryManufacturedGoodsList =
        MediatorLiveData<CustomResponse<SummaryManufactureGoodsListData>>()

    /**
     * 获取物料验收凭证列表
     */
    fun getAcceptanceCertificateListBean(
        owner: LifecycleOwner, current: String, size: String, startDate: String,
        endDate: String, acceptanceSheetCode: String, taskNumber: String
    ) {
        // The object is not stored in a field. The caller only sees the outcome as a LiveData
        // update on success or a toast on failure.
        object : SimpleNetworkResource<CustomResponse<AcceptanceCertificateListData>>(owner) {

            override fun doSuccess(result: CustomResponse<AcceptanceCertificateListData>) {
                super.doSuccess(result)
                // postValue lets the update come from a background thread. If several posts happen
                // before the main thread runs, observers receive only the last one.
                mAcceptanceCertificateListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<AcceptanceCertificateListData>) {
                super.doFailure(result)
                // A failure posts nothing, so observers of the list LiveData keep the previous
                // value and only the toast reports the error.
                ToastUtils.showShort(result.msg)
            }

            /**
             * The map is built from this call's arguments when the call is created. Empty optional
             * filters are left out, so the backend receives only the filters that were set.
             */
            override fun createCall(): Flowable<CustomResponse<AcceptanceCertificateListData>> {
                return mResponse.getAcceptanceCertificateListBean(
                    requestAcceptanceCertificateListParam(
                        current,
                        size,
                        startDate,
                        endDate,
                        acceptanceSheetCode,
                        taskNumber
                    )
                )
            }
        }
    }
    /**
     * The same LiveData instance is returned every time, so a view can observe it once and receive
     * the result of each later list request.
     */
    fun returnAcceptanceCertificateListBean(): MediatorLiveData<CustomResponse<AcceptanceCertificateListData>> {
        return mAcceptanceCertificateListBean
    }

    /**
     * 查询物料验收凭证详情
     */
    fun getAcceptanceCertificateDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<AcceptanceCertificateBean>>(owner) {

            override fun doSuccess(result: CustomResponse<AcceptanceCertificateBean>) {
                super.doSuccess(result)
                mAcceptanceCertificateDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<AcceptanceCertificateBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<AcceptanceCertificateBean>> {
                // The id is passed through unchanged, with no check for an empty value.
                return mResponse.getAcceptanceCertificateDetails(id)
            }
        }
    }
    fun returnAcceptanceCertificateDetails():MediatorLiveData<CustomResponse<AcceptanceCertificateBean>>{
        return mAcceptanceCertificateDetails
    }

    /**
     * 修改物料验收凭证状态
     */
    fun setAcceptanceCertificateToExamStatus(owner: LifecycleOwner,ids: String, state: String){
        // On success the returned String response is posted to observers, and on failure only a
        // toast is shown, as in the other operations.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mAcceptanceCertificateToExamStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                // ids and state are passed through unchanged. Their format is left to the response
                // object.
                return mResponse.setAcceptanceCertificateToExamStatus(ids,state)
            }
        }
    }
    fun returnAcceptanceCertificateToExamStatus(): MediatorLiveData<CustomResponse<String>> {
        return mAcceptanceCertificateToExamStatus
    }

    /**
     * 待检物料汇总获取待验收物料列表
     */
    fun getSummaryManufacturedGoodsListBean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        checkCmptCode: String,
        checkCmptName: String
    ) {
        object : SimpleNetworkResource<CustomResponse<SummaryManufactureGoodsListData>>(owner) {

            override fun doSuccess(result: CustomResponse<SummaryManufactureGoodsListData>) {
                super.doSuccess(result)
                mSummaryManufacturedGoodsList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SummaryManufactureGoodsListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * This map, unlike the certificate list map, always contains all four keys.
             */
            override fun createCall(): Flowable<CustomResponse<SummaryManufactureGoodsListData>> {
                return mResponse.getSummaryManufacturedGoodsListBean(
                    requestSummaryManufacturedGoodsListParam(
                        current,
                        size,
                        checkCmptCode,
                        checkCmptName
                    )
                )
            }
        }
    }
    fun returnSummaryManufacturedGoodsListBean():MediatorLiveData<CustomResponse<SummaryManufactureGoodsListData>>{
        return mSummaryManufacturedGoodsList
    }
    /**
     * 获取物料验收凭证列表入参
     */
    fun requestAcceptanceCertificateListParam(
        current: String, size: String, startDate: String,
        endDate: String, acceptanceSheetCode: String, taskNumber: String
    ): TreeMap<String, String> {
        // A TreeMap keeps its keys in alphabetical order. With every field set, the order is
        // acceptanceSheetCode, current, endDate, size, startDate, taskNumber.
        val map = TreeMap<String, String>()
        // current and size are always added, even when empty. Only the four filters below are
        // optional.
        map["current"] = current
        map["size"] = size
        if (startDate.isNotEmpty()) {
            // A date string D becomes "D 00:00:00", so the range starts at the beginning of that
            // day.
            map["startDate"] = "$startDate 00:00:00"
        }
        if (endDate.isNotEmpty()) {
            // The end date gets "23:59:59", so the whole last day falls within the range. A value
            // that already contains a time would get a second time appended.
            map["endDate"] = "$endDate 23:59:59"
        }
        // Empty strings leave the key out entirely rather than sending an empty value.
        if (acceptanceSheetCode.isNotEmpty()) {
            map["acceptanceSheetCode"] = acceptanceSheetCode
        }
        if (taskNumber.isNotEmpty()) {
            map["taskNumber"] = taskNumber
        }
        return map
    }

    /**
     * 待检物料汇总获取待验收物料列表入参
     */
    fun requestSummaryManufacturedGoodsListParam(
        current: String, size: String, checkCmptCode: String, checkCmptName: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // These two keys are added even when empty, so an empty code or name is sent as an empty
        // value instead of being left out.
        map["checkCmptCode"] = checkCmptCode
        map["checkCmptName"] = checkCmptName
        return map
    }

}
