/*
 * Fetches nine lists of production-order data over the network and keeps each one in its own
 * LiveData stream. Each get method builds an anonymous SimpleNetworkResource bound to the caller's
 * LifecycleOwner. That object's createCall asks the shared CommercialConcreteBillboardResponse for
 * a Flowable, and its doSuccess posts the result into the matching MediatorLiveData. The matching
 * return method hands out that same stream so a view can observe it; LiveData gives its latest
 * value to a new active observer, so observing before or after the get call both work. On failure
 * the server message appears as a short toast and the stream keeps its old value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LabelOutputListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YclStockBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.CommercialConcreteBillboardResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.ArrayList
import java.util.TreeMap

/**
 * The get and return methods come in pairs that share one private stream. A view calls get to
 * trigger a load and observes the object from return to read it, so both calls must use the same
 * presenter instance.
 */
class CommercialConvreteBillboardPresenter : BaseViewModel() {
    /**
     * One instance serves all nine requests; every createCall below goes through it.
     */
    private val mResponse = CommercialConcreteBillboardResponse()

    /**
     * Holds the last successful sales-volume response, and only that: failures never write here,
     * so the stream stays empty until a request succeeds.
     */
    private val mSalesVolumeBean = MediatorLiveData<CustomResponse<ArrayList<SalesVolumeBean>>>()

    private val mQuantityByClientData = MediatorLiveData<CustomResponse<ArrayList<QuantityByClientBean>>>()

    private val mMaterialDetailsListData = MediatorLiveData<CustomResponse<ArrayList<MaterialDetailsListData>>>()

    private val mYclStockData = MediatorLiveData<CustomResponse<ArrayList<YclStockBean>>>()

    private val mStationNumber = MediatorLiveData<CustomResponse<ArrayList<StationNumberBean>>>()

    private val mLabelOutputListData = MediatorLiveData<CustomResponse<ArrayList<LabelOutputListBean>>>()

    private val mProjectRankingListData = MediatorLiveData<CustomResponse<ArrayList<ProjectRankingListBean>>>()

    private val mPouringMethodList = MediatorLiveData<CustomResponse<ArrayList<PouringMethodListBean>>>()

    /**
     * Unlike mSalesVolumeBean, which is fed by a date, this stream is fed by a state string.
     */
    private val mSalesVolumesList = MediatorLiveData<CustomResponse<ArrayList<SalesVolumesListBean>>>()

    /**
     * The date string is sent as the only entry of a map under the key "date". The caller picks
     * its format, because nothing here checks or converts it.
     */
    fun getSalesVolumeData(owner: LifecycleOwner, date: String) {
        // The object is not stored. createCall and the two callbacks are reached only through
        // SimpleNetworkResource, which also receives owner. Every other get method in this class
        // follows this same pattern.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SalesVolumeBean>>>(owner) {
            /**
             * The map is built when createCall runs, not when getSalesVolumeData is called, so it
             * always holds the date passed to this call.
             */
            override fun createCall(): Flowable<CustomResponse<ArrayList<SalesVolumeBean>>> =
                mResponse.getSalesVolumeData(requestSalesVolumeDataParam(date))

            public override fun doSuccess(result: CustomResponse<ArrayList<SalesVolumeBean>>) {
                // postValue can be called from a background thread and hands the value to the main
                // thread. If several results are posted before that thread runs, observers see
                // only the last one.
                mSalesVolumeBean.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<SalesVolumeBean>>) {
                // The base failure handling runs before the toast. Neither step posts to
                // mSalesVolumeBean, so observers are not told about the failure through LiveData.
                super.doFailure(result)
                // The toast shows result.msg exactly as it arrives, with no fallback text of its
                // own.
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesVolumeData(): MediatorLiveData<CustomResponse<ArrayList<SalesVolumeBean>>> {
        return mSalesVolumeBean
    }

    /**
     * Sends state as the only entry of a map under the key "state", built by
     * requestQuantityByClientDataParam.
     */
    fun getQuantityByClientData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<QuantityByClientBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<QuantityByClientBean>>> =
                mResponse.getQuantityByClientData(requestQuantityByClientDataParam(state))

            public override fun doSuccess(result: CustomResponse<ArrayList<QuantityByClientBean>>) {
                mQuantityByClientData.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<QuantityByClientBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnQuantityByClientData(): MediatorLiveData<CustomResponse<ArrayList<QuantityByClientBean>>> {
        return mQuantityByClientData
    }

    /**
     * Unlike the other methods that take a state, this one passes the raw string to the response
     * object with no map around it.
     */
    fun getMaterialDetailsListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<MaterialDetailsListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<MaterialDetailsListData>>> =
                mResponse.getMaterialDetailsListData(state)

            public override fun doSuccess(result: CustomResponse<ArrayList<MaterialDetailsListData>>) {
                mMaterialDetailsListData.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<MaterialDetailsListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMaterialDetailsListData(): MediatorLiveData<CustomResponse<ArrayList<MaterialDetailsListData>>> {
        return mMaterialDetailsListData
    }

    /**
     * Takes no filter, so every call asks for the same data, and a repeat call just posts a fresh
     * copy.
     */
    fun getYclStockData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YclStockBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YclStockBean>>> =
                mResponse.getYclStockData()

            public override fun doSuccess(result: CustomResponse<ArrayList<YclStockBean>>) {
                mYclStockData.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<YclStockBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnYclStockData(): MediatorLiveData<CustomResponse<ArrayList<YclStockBean>>> {
        return mYclStockData
    }

    /**
     * Takes no parameters, like getYclStockData and getPouringMethodList; the result goes to
     * mStationNumber.
     */
    fun getStationNumber(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<StationNumberBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<StationNumberBean>>> =
                mResponse.getStationNumber()

            public override fun doSuccess(result: CustomResponse<ArrayList<StationNumberBean>>) {
                mStationNumber.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<StationNumberBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnStationNumber(): MediatorLiveData<CustomResponse<ArrayList<StationNumberBean>>> {
        return mStationNumber
    }

    /**
     * Wraps state with requestLabelOutputListDataParam before the request is made.
     */
    fun getLabelOutputListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<LabelOutputListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<LabelOutputListBean>>> =
                mResponse.getLabelOutputListData(requestLabelOutputListDataParam(state))

            public override fun doSuccess(result: CustomResponse<ArrayList<LabelOutputListBean>>) {
                mLabelOutputListData.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<LabelOutputListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnLabelOutputListData(): MediatorLiveData<CustomResponse<ArrayList<LabelOutputListBean>>> {
        return mLabelOutputListData
    }

    /**
     * Wraps state with requestProjectRankingListDataParam; the result goes to
     * mProjectRankingListData.
     */
    fun getProjectRankingListData(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProjectRankingListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ProjectRankingListBean>>> =
                mResponse.getProjectRankingListData(requestProjectRankingListDataParam(state))

            public override fun doSuccess(result: CustomResponse<ArrayList<ProjectRankingListBean>>) {
                mProjectRankingListData.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<ProjectRankingListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProjectRankingListData(): MediatorLiveData<CustomResponse<ArrayList<ProjectRankingListBean>>> {
        return mProjectRankingListData
    }

    /**
     * Takes no parameters; a failure toasts the message and leaves mPouringMethodList unchanged.
     */
    fun getPouringMethodList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PouringMethodListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PouringMethodListBean>>> =
                mResponse.getPouringMethodList()

            public override fun doSuccess(result: CustomResponse<ArrayList<PouringMethodListBean>>) {
                mPouringMethodList.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<PouringMethodListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnPouringMethodList(): MediatorLiveData<CustomResponse<ArrayList<PouringMethodListBean>>> {
        return mPouringMethodList
    }

    /**
     * Not the same as getSalesVolumeData: this one sends a state, not a date, and posts to
     * mSalesVolumesList.
     */
    fun getSalesVolumesList(owner: LifecycleOwner, state: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SalesVolumesListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SalesVolumesListBean>>> =
                mResponse.getSalesVolumesList(requestSalesVolumesListDataParam(state))

            public override fun doSuccess(result: CustomResponse<ArrayList<SalesVolumesListBean>>) {
                mSalesVolumesList.postValue(result)
            }

            public override fun doFailure(result: CustomResponse<ArrayList<SalesVolumesListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesVolumesList(): MediatorLiveData<CustomResponse<ArrayList<SalesVolumesListBean>>> {
        return mSalesVolumesList
    }

    /**
     * Every call returns a new map, so a map handed to one request is never shared with or changed
     * by another. A TreeMap keeps its keys in sorted order; with one entry that order is trivially
     * fixed.
     */
    fun requestSalesVolumeDataParam(date: String): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        // For example, date "X" gives the map {date=X}. Calling again with another date builds a
        // new map, not an updated old one.
        map["date"] = date
        return map
    }

    /**
     * Builds the one-entry map {state=<state>} for getQuantityByClientData. It has the same shape
     * as the three helpers below, which differ only in which request uses them.
     */
    fun requestQuantityByClientDataParam(state: String): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["state"] = state
        return map
    }

    /**
     * Used only by getLabelOutputListData, and gives the same key and value as
     * requestQuantityByClientDataParam.
     */
    fun requestLabelOutputListDataParam(state: String): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["state"] = state
        return map
    }

    /**
     * Used only by getProjectRankingListData, with the single key "state".
     */
    fun requestProjectRankingListDataParam(state: String): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["state"] = state
        return map
    }

    /**
     * Used only by getSalesVolumesList. A null state cannot get here, because the parameter is a
     * non-null String.
     */
    fun requestSalesVolumesListDataParam(state: String): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["state"] = state
        return map
    }
}
