/*
 * A view model that sends the network requests for other-income documents: create, edit, load one,
 * load a filtered page, load totals, delete, audit, fetch a number and load an income list. Each
 * request method builds an anonymous SimpleNetworkResource whose createCall returns a Flowable
 * from the shared CollectResponse, and whose doSuccess posts the result into one MediatorLiveData.
 * doFailure mostly toasts the server message, and doFinally hides the loading indicator. The
 * screen observes results through the return* accessors. Request parameters are built into
 * TreeMaps by the private helpers at the bottom.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.OtherIncomeCountBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeDetailBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddOtherRevenueBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherIncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.HashMap
import java.util.TreeMap

/**
 * Holds one LiveData per request kind, so two calls of the same kind write to the same holder and
 * the later posted value replaces the earlier one.
 */
class ActivityOtherIncomePersion : BaseViewModel() {

    /**
     * The only request source in this class; every method below routes its call through this
     * instance.
     */
    private val mResponse = CollectResponse()
    /**
     * Filled only by getIncomeList. It is a var, but the class never reassigns it, so the accessor
     * always hands out the same object.
     */
    private var mGetCollectionRecord = MediatorLiveData<CustomResponse<List<IncomeListBean>>>()
    /**
     * Shared by addOtherRevenue and editOtherRevenue, so an observer of returnAddOtherRevenue
     * cannot tell from the value alone which of the two produced it.
     */
    private val mRevenueBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Unlike the other holders, this one receives failure results as well as successes, so its
     * observer has to inspect the response to tell them apart.
     */
    private val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()
    /**
     * Holds the latest page only; each call posts a whole page object rather than appending to
     * earlier pages.
     */
    private var mOtherRevenuePage = MediatorLiveData<CustomResponse<BaseGroupBean<OtherIncomeListBean>>>()
    private val mOtherRevenue = MediatorLiveData<CustomResponse<OtherIncomeDetailBean>>()
    private val mOtherIncomeCountBean = MediatorLiveData<CustomResponse<OtherIncomeCountBean>>()
    private val mDeleteOtherRevenue = MediatorLiveData<CustomResponse<String>>()
    /**
     * The audit result wraps a list of inner responses, one CustomResponse<String> per entry
     * returned by the server.
     */
    private val motherRevenueIsAudit = MediatorLiveData<CustomResponse<List<CustomResponse<String>>>>()

    /**
     * Creates a new document from the bean. On failure the message is toasted and nothing is
     * posted, so mRevenueBean keeps its previous value.
     */
    fun addOtherRevenue(bean: AddOtherRevenueBean) {
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Showing the loader inside createCall ties it to the moment the call is built.
                // doFinally below hides it again.
                showAppLoading()
                return mResponse.addOtherRevenue(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mRevenueBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // The base failure handling runs first, then the server message is shown as a
                // short toast.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * doFinally receives a status for every outcome, so the loader is hidden whether the
             * call succeeded or failed.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 编辑其它收入
     */
    fun editOtherRevenue(bean: AddOtherRevenueBean) {
        // Same flow as addOtherRevenue but calls editOtherRevenue. The result lands in the same
        // mRevenueBean holder.
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editOtherRevenue(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mRevenueBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Sends billDate and billTypeId as a plain HashMap, whose iteration order is unspecified,
     * unlike the TreeMaps used by the other requests.
     */
    fun getNumber(billDate: String, billTypeId: String) {
        val map = HashMap<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // No toast here. The failed response is posted like a success, so the observer of
                // returnSupplierGetNumber handles both cases.
                mSupplierGetNumber.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Takes no arguments; its parameters always come from pagePeriodParams, a single fixed "type"
     * entry.
     */
    fun getIncomeList() {
        object : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>>() {
            override fun createCall(): Flowable<CustomResponse<List<IncomeListBean>>> {
                showAppLoading()
                return mResponse.getIncomeList(pagePeriodParams())
            }

            override fun doSuccess(result: CustomResponse<List<IncomeListBean>>) {
                mGetCollectionRecord.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<IncomeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /**
     * 获取单个其它收入
     */
    fun getOtherRevenue(id: String) {
        object : SimpleNetworkResource<CustomResponse<OtherIncomeDetailBean>>() {
            override fun createCall(): Flowable<CustomResponse<OtherIncomeDetailBean>> {
                showAppLoading()
                return mResponse.getOtherRevenue(id)//其它收入
            }

            override fun doSuccess(result: CustomResponse<OtherIncomeDetailBean>) {
                mOtherRevenue.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OtherIncomeDetailBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 其它收入列表
     */
    fun getOtherRevenuePage(current: Int, checked: String, startDate: String, endDate: String, param: String, type: String) {
        // The helper is invoked inside createCall, so the parameter map is built only when the
        // call is created. For example, current = 2 with the other filters goes out as "current" =
        // "2".
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<OtherIncomeListBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<OtherIncomeListBean>>> {
                showAppLoading()
                return mResponse.getOtherRevenuePage(setIncomeListMap(current, checked, startDate, endDate, param, type))//其它收入列表
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<OtherIncomeListBean>>) {
                mOtherRevenuePage.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<OtherIncomeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 其它收入统计
     * */
    fun getAppPageCount(checked: String, startDate: String, endDate: String, param: String, type: String) {
        // Takes the same filter arguments as getOtherRevenuePage except the page number, since
        // totals are requested over the whole filtered set.
        object : SimpleNetworkResource<CustomResponse<OtherIncomeCountBean>>() {
            override fun createCall(): Flowable<CustomResponse<OtherIncomeCountBean>> {
                showAppLoading()
                return mResponse.getAppPageCount(setAppPageCountMap(checked, startDate, endDate, param, type))
            }

            override fun doSuccess(result: CustomResponse<OtherIncomeCountBean>) {
                mOtherIncomeCountBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OtherIncomeCountBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 删除其它收入单据
     */
    fun deleteOtherRevenue(id: String) {
        // On success the server reply is posted to mDeleteOtherRevenue. On failure it is only
        // toasted.
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.deleteOtherRevenue(id)//删除其它收入
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteOtherRevenue.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 审核其它收入单据
     */
    fun otherRevenueIsAudit(ids: String, isAudit: Boolean) {
        // Unlike the other methods, this one shows the loader before the resource is built, not
        // inside createCall.
        showAppLoading()
        // There is no doFailure override, so a failed audit goes only through the base handling:
        // no toast, and nothing is posted to motherRevenueIsAudit.
        object : SimpleNetworkResource<CustomResponse<List<CustomResponse<String>>>>() {
            override fun createCall(): Flowable<CustomResponse<List<CustomResponse<String>>>> {
                return mResponse.otherRevenueIsAudit(putParams(ids, isAudit))//审核其它收入单据
            }

            override fun doSuccess(result: CustomResponse<List<CustomResponse<String>>>) {
                // This is the only doSuccess in the class that calls the base implementation
                // before posting.
                super.doSuccess(result)
                motherRevenueIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Every accessor returns the mutable holder itself, so callers can observe it and could also
     * post to it.
     */
    fun returnOtherRevenueIsAudit(): MediatorLiveData<CustomResponse<List<CustomResponse<String>>>> {
        return motherRevenueIsAudit
    }

    /**
     * Observers of this holder see results from both add and edit.
     */
    fun returnAddOtherRevenue(): MediatorLiveData<CustomResponse<String>> {
        return mRevenueBean
    }

    /**
     * Observers of this holder receive both the successful and the failed responses of getNumber.
     */
    fun returnSupplierGetNumber(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierGetNumber
    }

    fun returnDeleteOtherRevenue(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteOtherRevenue
    }

    fun returnGetCollectionRecord(): MediatorLiveData<CustomResponse<List<IncomeListBean>>> {
        return mGetCollectionRecord
    }

    fun returnOtherRevenuePage(): MediatorLiveData<CustomResponse<BaseGroupBean<OtherIncomeListBean>>> {
        return mOtherRevenuePage
    }

    fun returnOtherIncomeDetailBean(): MediatorLiveData<CustomResponse<OtherIncomeDetailBean>> {
        return mOtherRevenue
    }

    fun returnOtherIncomeCountBean(): MediatorLiveData<CustomResponse<OtherIncomeCountBean>> {
        return mOtherIncomeCountBean
    }

    /**
     * The "type" value is fixed to "5" for every getIncomeList call.
     */
    private fun pagePeriodParams(): Map<String, String> {
        return TreeMap<String, String>().apply {
            put("type", "5")
        }
    }

    /**
     * The string template turns the Boolean into "true" or "false". ids is passed through as
     * given.
     */
    private fun putParams(ids: String, isAudit: Boolean): Map<String, String> {
        return TreeMap<String, String>().apply {
            put("ids", ids)
            put("isAudit", "$isAudit")
        }
    }

    /**
     * Each call returns a new map, so no request shares a parameter map with another.
     */
    private fun setIncomeListMap(
        current: Int,
        checked: String,
        startDate: String,
        endDate: String,
        param: String,
        type: String
    ): Map<String, String> {
        // Keys iterate alphabetically: checked, current, endDate, param, startDate, type. current
        // is sent as a decimal string, so page 3 becomes "3".
        return TreeMap<String, String>().apply {
            put("checked", checked)
            put("startDate", startDate)
            put("endDate", endDate)
            put("current", "$current")
            put("param", param)
            put("type", type)
        }
    }

    /**
     * Same keys as setIncomeListMap without current, iterating as checked, endDate, param,
     * startDate, type. Empty strings are still sent as entries, not dropped.
     */
    private fun setAppPageCountMap(checked: String, startDate: String, endDate: String, param: String, type: String): Map<String, String> {
        return TreeMap<String, String>().apply {
            put("checked", checked)
            put("startDate", startDate)
            put("endDate", endDate)
            put("param", param)
            put("type", type)
        }
    }

}
