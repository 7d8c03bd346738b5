/*
 * Fetches three kinds of production data from the server and exposes each result as LiveData for a
 * lifecycle-bound screen. Each get method builds an anonymous SimpleNetworkResource tied to the
 * caller's LifecycleOwner. Its createCall asks the shared mResponse for a Flowable. On success the
 * whole CustomResponse is posted into the matching MediatorLiveData, and on failure the server
 * message is shown as a toast. Callers observe the LiveData from the matching return method, and
 * the two param builders turn filter arguments into sorted query maps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DailyProducationReportListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.DailyProductionReportResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * description : 日报生产
 */
class DailyProductionReportPresenter : BaseViewModel() {

    /**
     * 数据处理
     */
    private val mResponse: DailyProductionReportResponse = DailyProductionReportResponse()
    /**
     * Holds the latest successful process-list response; only doSuccess in
     * getProcessingProcedureListBean writes it, so a failure leaves the previous value in place.
     */
    private var mProcessingProcedureListBean: MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>> =
        MediatorLiveData()
    /**
     * Latest daily-report list result, written only by getEchartDateListBean on success.
     */
    private var mEchartDateListBean: MediatorLiveData<CustomResponse<ArrayList<DailyProducationReportListBean>>> =
        MediatorLiveData()
    /**
     * Latest acceptance-certificate page result, written only by getAcceptanceCertificateListBean
     * on success.
     */
    private var mAcceptanceCertificateListBean: MediatorLiveData<CustomResponse<AcceptanceCertificateListData>> =
        MediatorLiveData()

    /**
     * 1.1、获取加工工序列表
     */
    fun getProcessingProcedureListBean(owner: LifecycleOwner, msType: String) {

        // The object is created and not stored: it is built with owner, its createCall supplies
        // the request and its overrides receive the outcome.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                // postValue hands the result to the main thread; if several results arrive before
                // it runs, observers see only the last one.
                mProcessingProcedureListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                // The base failure handling runs first, then the server's msg is shown as a short
                // toast; the LiveData is not updated on failure.
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
                // msType is passed straight through with no empty check, unlike the filters in the
                // map builders below.
                return mResponse.getProcessingProcedureListBean(msType)
            }
        }
    }

    /**
     * Screens must observe this LiveData to see results; calling getProcessingProcedureListBean
     * alone updates nothing visible.
     */
    fun returnProcessingProcedureListBean(): MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        return mProcessingProcedureListBean
    }

    /**
     * 1.1、根据条件查询日报生产列表
     */
    fun getEchartDateListBean(
        owner: LifecycleOwner,
        startDate: String, endDate: String,
        machineType: String, msId: String,
    ) {

        object :
            SimpleNetworkResource<CustomResponse<ArrayList<DailyProducationReportListBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<ArrayList<DailyProducationReportListBean>>) {
                mEchartDateListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<DailyProducationReportListBean>>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<ArrayList<DailyProducationReportListBean>>> {
                // machineType is handed to the builder's billType parameter, so it goes out under
                // the billType key.
                return mResponse.getEchartDateListBean(
                    requestEchartDateListParam(
                        startDate, endDate, machineType, msId
                    )
                )
            }
        }
    }

    fun returnEchartDateListBean(): MediatorLiveData<CustomResponse<ArrayList<DailyProducationReportListBean>>> {
        return mEchartDateListBean
    }

    /**
     * 1.1、根据条件查询验收单管理
     */
    fun getAcceptanceCertificateListBean(
        owner: LifecycleOwner, current: String, size: String,
        startDate: String, endDate: String,
        machineType: String, msId: String,
    ) {

        object :
            SimpleNetworkResource<CustomResponse<AcceptanceCertificateListData>>(owner) {
            override fun doSuccess(result: CustomResponse<AcceptanceCertificateListData>) {
                mAcceptanceCertificateListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<AcceptanceCertificateListData>) {
                super.doFailure(result)

                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<AcceptanceCertificateListData>> {
                // The paging values current and size are sent as strings, unchanged, alongside the
                // same optional filters as the daily report.
                return mResponse.getAcceptanceCertificateListBean(
                    requestAcceptanceCertificateListBeanParam(
                        current, size, startDate, endDate, machineType, msId
                    )
                )
            }
        }
    }

    fun returnAcceptanceCertificateListBean(): MediatorLiveData<CustomResponse<AcceptanceCertificateListData>> {
        return mAcceptanceCertificateListBean
    }

    /**
     * 根据条件查询日报生产列表
     */
    fun requestEchartDateListParam(
        startDate: String, endDate: String,
        billType: String, msId: String,
    ): TreeMap<String, String> {

        // TreeMap keeps keys sorted, so with startDate "a", endDate "b", billType "" and msId "7"
        // the result is {endDate=b, msId=7, startDate=a}.
        val map = TreeMap<String, String>()
        map["startDate"] = startDate
        map["endDate"] = endDate
        // Empty filters are left out rather than sent blank, while both dates are always included
        // even when empty.
        if (billType.isNotEmpty()) map["billType"] = billType
        if (msId.isNotEmpty()) map["msId"] = msId
        return map
    }

    /**
     * 根据条件查询验收单管理
     */
    fun requestAcceptanceCertificateListBeanParam(
        current: String, size: String,
        startDate: String, endDate: String,
        billType: String, msId: String,
    ): TreeMap<String, String> {

        // Same rules as above with paging added: current, size and both dates are always present,
        // billType and msId only when non-empty; sorted order is billType, current, endDate, msId,
        // size, startDate.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startDate"] = startDate
        map["endDate"] = endDate
        if (billType.isNotEmpty()) map["billType"] = billType
        if (msId.isNotEmpty()) map["msId"] = msId
        return map
    }
}
