/*
 * Serves the stock and inventory screens by running each request through an anonymous
 * SimpleNetworkResource bound to the caller's LifecycleOwner. Each fetch method builds the call in
 * createCall. When the call succeeds, doSuccess posts the CustomResponse into one MediatorLiveData
 * field, and a matching return method exposes that field for observing. Private helpers build
 * request parameters as TreeMap<String, String>, and several of them leave out empty strings so
 * unset filters are not sent. Every call except the inventory warning goes through the one
 * VoucherResponse instance. Two LiveData fields are each written by two request methods, so their
 * observers receive replies from both.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetRecordBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryWarningBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.TreeMap

import okhttp3.RequestBody

/**
 * Holds no state other than the response source and the LiveData fields, so calling a fetch method
 * again simply replaces the value its field holds.
 */
class SummaryPresenter : BaseViewModel() {

    /**
     * Used by every request method except getInventoryWarning; each createCall override asks it
     * for a new call built from the arguments captured by that invocation.
     */
    private val mResponse = VoucherResponse()

    /**
     * Each MediatorLiveData here keeps the latest successful reply for its request; only doSuccess
     * writes to them, so a failed request leaves the previous value in place, and because
     * postValue is used, two successes arriving before the main thread runs deliver only the later
     * one.
     */
    private var mListStoreBean: MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> =
        MediatorLiveData()
    private var mStockInventoryAndSalesBean: MediatorLiveData<CustomResponse<ArrayList<SummaryStockListBean>>> =
        MediatorLiveData()
    private var mSummaryListBean: MediatorLiveData<CustomResponse<ArrayList<SummaryListBean>>> =
        MediatorLiveData()
    private var mAgentSummaryBean: MediatorLiveData<CustomResponse<ArrayList<AgentSummaryBeans>>> =
        MediatorLiveData()
    private val mInventoryTypeBean: MediatorLiveData<CustomResponse<ArrayList<InventoryTypeBean>>> =
        MediatorLiveData()
    private val mSelectInventoryBean: MediatorLiveData<CustomResponse<ArrayList<SelectInventoryBean>>> =
        MediatorLiveData()
    private var mInventorySheetBean: MediatorLiveData<CustomResponse<ArrayList<InventorySheetBean>>> =
        MediatorLiveData()
    private var mInventorySheetRecordBean: MediatorLiveData<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>> =
        MediatorLiveData()
    private var mSaveCheckBean: MediatorLiveData<CustomResponse<ArrayList<InventoryListBeans>>> =
        MediatorLiveData()
    private val mDellInventoryApp = MediatorLiveData<CustomResponse<String>>()
    private var mAccountingBean: MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> =
        MediatorLiveData()
    private var mDigitsData: MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> =
        MediatorLiveData()

    /**
     * Public and without a return accessor, unlike the other fields; getInventoryWarning is its
     * only writer in this class.
     */
    val mInventoryWarningBean: MediatorLiveData<CustomResponse<ArrayList<InventoryWarningBean>>> =
        MediatorLiveData()

    /**
     * Takes no parameters; on failure the base handling runs first and then the server's msg is
     * shown as a short toast, while mDigitsData keeps whatever it held before.
     */
    fun getDigitsData(lifecycleOwner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(lifecycleOwner) {
            override fun createCall() = mResponse.getDigitsData()
            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                mDigitsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * LiveData replays its latest posted value to a newly active observer, so observing this after
     * getDigitsData has completed still delivers the result.
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData

    }

    //作废单据
    fun dellInventoryAppIDDescription(lifecycleOwner: LifecycleOwner, id: String) {
        // Sends only the document id; with no doFailure override, a failed void shows no toast
        // from this class and posts nothing to mDellInventoryApp.
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall() = mResponse.dellInventoryAppIDDescription(id)
            override fun doSuccess(result: CustomResponse<String>) {
                mDellInventoryApp.postValue(result)
            }
        }
    }

    fun returnDellInventoryAppBean(): MediatorLiveData<CustomResponse<String>> {
        return mDellInventoryApp
    }

    fun getInventoryType(lifecycleOwner: LifecycleOwner, industryType: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventoryTypeBean>>>(lifecycleOwner) {
            /**
             * industryType is the only key sent, and it is put even when it is an empty string.
             */
            override fun createCall() =
                mResponse.getInventoryType(InventoryTypeParams(industryType))

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryTypeBean>>) {
                mInventoryTypeBean.postValue(result)
            }
        }
    }

    fun returnInventoryTypeBean(): MediatorLiveData<CustomResponse<ArrayList<InventoryTypeBean>>> {
        return mInventoryTypeBean
    }

    //门店列表
    fun queryAppGetWarehouse(lifecycleOwner: LifecycleOwner) {
        // The warehouse list request takes no parameters; the reply goes to mListStoreBean and is
        // read through returnListStoreBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(lifecycleOwner) {
            override fun createCall() = mResponse.appGetWarehouse()
            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mListStoreBean.postValue(result)
            }
        }
    }

    //    门店列表
    fun returnListStoreBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mListStoreBean
    }

    fun summaryGetInventory(lifecycleOwner: LifecycleOwner, whouseId: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<SummaryStockListBean>>>(lifecycleOwner) {
            /**
             * whouseId is always put in the map, so an empty id is sent as an empty value rather
             * than left out; the result is read through returnStockInventoryAndSalesBean.
             */
            override fun createCall() = mResponse.SummaryGetInventory(WhouseIdParams(whouseId))
            override fun doSuccess(result: CustomResponse<ArrayList<SummaryStockListBean>>) {
                mStockInventoryAndSalesBean.postValue(result)
            }
        }
    }

    //进销存单据
    fun getInventoryCheckAll(
        lifecycleOwner: LifecycleOwner, whouseId: String, invoiceType: String,
        checkSupplierId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SelectInventoryBean>>>
            (lifecycleOwner) {
            /**
             * checkAllParams puts all three values even when empty, and checkSupplierId travels
             * under the key supplierId.
             */
            override fun createCall() =
                mResponse.getInventoryCheckAll(checkAllParams(whouseId, invoiceType, checkSupplierId))

            override fun doSuccess(result: CustomResponse<ArrayList<SelectInventoryBean>>) {
                mSelectInventoryBean.postValue(result)
            }
        }
    }

    //进销存单据
    fun returnSelectInventoryBean(): MediatorLiveData<CustomResponse<ArrayList<SelectInventoryBean>>> {
        return mSelectInventoryBean
    }

    //进销存明细
    fun returnStockInventoryAndSalesBean(): MediatorLiveData<CustomResponse<ArrayList<SummaryStockListBean>>> {
        return mStockInventoryAndSalesBean
    }

    fun getInventorySumary(
        lifecycleOwner: LifecycleOwner, startDate: String, endDate: String,
        checkCmptId: String, monthSummary: String, whouseId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SummaryListBean>>>(lifecycleOwner) {
            /**
             * InventoryParams drops every empty filter but always adds displayAll, so this request
             * never goes out with an empty parameter map.
             */
            override fun createCall() = mResponse.getInventorySumary(
                InventoryParams(
                    startDate, endDate, checkCmptId, monthSummary,
                    whouseId
                )
            )

            override fun doSuccess(result: CustomResponse<ArrayList<SummaryListBean>>) {
                mSummaryListBean.postValue(result)
            }
        }
    }

    fun returnGetInventorySumaryBean(): MediatorLiveData<CustomResponse<ArrayList<SummaryListBean>>> {
        return mSummaryListBean
    }


    //    单据查询
    fun getCheckGetAll(
        lifecycleOwner: LifecycleOwner,
        checkPeriod: String,
        invoiceType: String,
        whouseId: String,
        current: String,
        size: String
    ) {
        // Paged query in which current and size are passed as strings and forwarded unchanged, so
        // the caller picks the page number and page size; each reply replaces the previous page in
        // mInventorySheetRecordBean.
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>>(
                lifecycleOwner
            ) {
            /**
             * getCheckGetAllParams stores the invoiceType argument under the key invTypeCode and
             * sends all five values even when empty.
             */
            override fun createCall() =
                mResponse.getCheckGetAll(
                    getCheckGetAllParams(
                        checkPeriod,
                        invoiceType,
                        whouseId,
                        current,
                        size
                    )
                )

            override fun doSuccess(result: CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>) {
                mInventorySheetRecordBean.postValue(result)
            }
        }
    }

    fun returnInventorySheetRecord(): MediatorLiveData<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>> {
        return mInventorySheetRecordBean
    }

    //保存盘点
    fun saveCheck(lifecycleOwner: LifecycleOwner, body: RequestBody) {
        // The RequestBody is prepared by the caller and passed through as is; the reply goes to
        // mSaveCheckBean, which UpdateById also writes, so returnSaveCheckRecord and
        // returnUpdateById hand out the same object and its observers see replies from both calls.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventoryListBeans>>>(lifecycleOwner) {
            override fun createCall() = mResponse.saveCheck(body)
            override fun doSuccess(result: CustomResponse<ArrayList<InventoryListBeans>>) {
                mSaveCheckBean.postValue(result)
            }
            override fun doFailure(result: CustomResponse<ArrayList<InventoryListBeans>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveCheckRecord(): MediatorLiveData<CustomResponse<ArrayList<InventoryListBeans>>> {
        return mSaveCheckBean
    }

    //修改盘点记录
    fun UpdateById(lifecycleOwner: LifecycleOwner, body: RequestBody) {
        // Differs from saveCheck only in calling updateById; it posts to the same mSaveCheckBean,
        // so a screen that both saves and updates must tell the replies apart itself.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventoryListBeans>>>(lifecycleOwner) {
            override fun createCall() = mResponse.updateById(body)
            override fun doSuccess(result: CustomResponse<ArrayList<InventoryListBeans>>) {
                mSaveCheckBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryListBeans>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the very object that returnSaveCheckRecord returns.
     */
    fun returnUpdateById(): MediatorLiveData<CustomResponse<ArrayList<InventoryListBeans>>> {
        return mSaveCheckBean
    }


    /**
     * Fetches the lines of one check record identified by invCheckId into mInventorySheetBean;
     * getCheckQuantity writes the same field, and returnPageCheckDetailsBean and
     * returnInventorySheetBean return the same object.
     */
    fun pageCheckDetails(
        lifecycleOwner: LifecycleOwner, period: String, checkCmptId: String,
        invTypeCode: String, whouseId: String, invCheckId: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventorySheetBean>>>(lifecycleOwner) {
            override fun createCall() = mResponse.pageCheckDetails(
                checkQuantityRecordParams(
                    period, checkCmptId, invTypeCode,
                    whouseId, invCheckId
                )
            )

            override fun doSuccess(result: CustomResponse<ArrayList<InventorySheetBean>>) {
                mInventorySheetBean.postValue(result)
            }
        }
    }

    fun returnPageCheckDetailsBean(): MediatorLiveData<CustomResponse<ArrayList<InventorySheetBean>>> {
        return mInventorySheetBean
    }

    //    盘点记录
    fun getCheckQuantity(
        lifecycleOwner: LifecycleOwner, period: String, checkCmptId: String,
        invoiceType: String, whouseId: String, supplierId: String
    ) {
        // Posts to the same mInventorySheetBean as pageCheckDetails, so if both are issued,
        // observers get whichever reply is posted last.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventorySheetBean>>>(lifecycleOwner) {
            override fun createCall() = mResponse.getCheckQuantity(
                checkQuantityParams(
                    period, checkCmptId, invoiceType,
                    whouseId, supplierId
                )
            )

            override fun doSuccess(result: CustomResponse<ArrayList<InventorySheetBean>>) {
                mInventorySheetBean.postValue(result)
            }
        }
    }

    //    盘点记录
    fun returnInventorySheetBean(): MediatorLiveData<CustomResponse<ArrayList<InventorySheetBean>>> {
        return mInventorySheetBean
    }

    fun querySummary(
        lifecycleOwner: LifecycleOwner,
        beginPeriod: String,
        endPeriod: String, checkCmptId: String, monthSummary: String, whouseId: String,
        supplierId: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<AgentSummaryBeans>>>(lifecycleOwner) {
            /**
             * querySummaryParams leaves out each empty filter and sends the monthSummary argument
             * under the key monthlySummary.
             */
            override fun createCall(): Flowable<CustomResponse<ArrayList<AgentSummaryBeans>>> {
                return mResponse.querySummary(
                    querySummaryParams(
                        beginPeriod, endPeriod, checkCmptId, monthSummary,
                        whouseId, supplierId
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AgentSummaryBeans>>) {
                mAgentSummaryBean.postValue(result)
            }

        }
    }

    //    代销销售汇总
    fun returnAgentSummaryBean(): MediatorLiveData<CustomResponse<ArrayList<AgentSummaryBeans>>> {
        return mAgentSummaryBean
    }

    fun getSupplierList(lifecycleOwner: LifecycleOwner, invoiceType: String, whouseId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(lifecycleOwner) {
            /**
             * The supplier list is filtered by warehouse and also by invoice type when one is
             * given.
             */
            override fun createCall() = mResponse.getSupplier(SupplierParams(invoiceType, whouseId))

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                mAccountingBean.postValue(result)
            }
        }
    }

    fun returnSupplierBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mAccountingBean
    }


    /**
     * Example: SupplierParams("", "W1") gives {whouseId=W1}, while SupplierParams("A", "W1") gives
     * {invoiceType=A, whouseId=W1}; whouseId is sent even when empty.
     */
    private fun SupplierParams(invoiceType: String, whouseId: String): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        if (invoiceType != "") {
            mParam["invoiceType"] = invoiceType
        }
        mParam["whouseId"] = whouseId
        return mParam
    }

    /**
     * All three keys are put even when empty; because TreeMap sorts keys, the map iterates as
     * invoiceType, supplierId, whouseId whatever the insertion order.
     */
    private fun checkAllParams(
        whouseId: String, invoiceType: String,
        supplierId: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["whouseId"] = whouseId
        mParam["invoiceType"] = invoiceType
        mParam["supplierId"] = supplierId
        return mParam
    }

    private fun InventoryTypeParams(industryType: String): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["industryType"] = industryType
        return mParam
    }

    /**
     * Every entry is optional: six empty arguments give an empty map, and whouseId "W1" with
     * supplierId "S2" and the rest empty give {supplierId=S2, whouseId=W1}.
     */
    private fun querySummaryParams(
        beginPeriod: String, endPeriod: String, checkCmptId: String,
        monthlySummary: String, whouseId: String, supplierId: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        if (beginPeriod != "") {
            mParam["beginPeriod"] = beginPeriod
        }
        if (endPeriod != "") {
            mParam["endPeriod"] = endPeriod
        }
        if (checkCmptId != "") {
            mParam["checkCmptId"] = checkCmptId
        }
        if (whouseId != "") {
            mParam["whouseId"] = whouseId
        }
        if (supplierId != "") {
            mParam["supplierId"] = supplierId
        }
        // The key written here is monthlySummary, whereas InventoryParams writes monthSummary.
        if (monthlySummary != "") {
            mParam["monthlySummary"] = monthlySummary
        }
        return mParam
    }

    /**
     * Single-key map; the value is put as given, empty or not.
     */
    private fun WhouseIdParams(whouseId: String): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["whouseId"] = whouseId
        return mParam
    }

    /**
     * Nothing is filtered, so empty strings go out as empty values; the argument named invoiceType
     * is stored under invTypeCode.
     */
    private fun getCheckGetAllParams(
        checkPeriod: String, invoiceType: String, whouseId: String,
        current: String, size: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["checkPeriod"] = checkPeriod
        mParam["invTypeCode"] = invoiceType
        mParam["whouseId"] = whouseId
        mParam["current"] = current
        mParam["size"] = size
        return mParam
    }

    /**
     * Only checkCmptId is optional. Example: ("P1", "", "T", "W1", "") gives {invoiceType=T,
     * period=P1, supplierId=, whouseId=W1}, keeping supplierId with an empty value.
     */
    private fun checkQuantityParams(
        period: String, checkCmptId: String, invoiceType: String,
        whouseId: String, supplierId: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["period"] = period
        mParam["invoiceType"] = invoiceType
        mParam["whouseId"] = whouseId
        if (checkCmptId != "") {
            mParam["checkCmptId"] = checkCmptId
        }
        mParam["supplierId"] = supplierId
        return mParam
    }

    /**
     * Same shape as checkQuantityParams but keyed by invTypeCode and invCheckId instead of
     * invoiceType and supplierId; checkCmptId is again the only entry left out when empty.
     */
    private fun checkQuantityRecordParams(
        period: String, checkCmptId: String, invTypeCode: String,
        whouseId: String, invCheckId: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        mParam["period"] = period
        mParam["invTypeCode"] = invTypeCode
        mParam["whouseId"] = whouseId
        if (checkCmptId != "") {
            mParam["checkCmptId"] = checkCmptId
        }
        mParam["invCheckId"] = invCheckId
        return mParam
    }

    /**
     * Each empty filter is skipped, and then displayAll is always added with the fixed value "0".
     * Example: five empty arguments give {displayAll=0}, and startDate "S" with whouseId "W1"
     * gives {displayAll=0, startDate=S, whouseId=W1}.
     */
    private fun InventoryParams(
        startDate: String, endDate: String, checkCmptId: String,
        monthSummary: String, whouseId: String
    ): TreeMap<String, String> {
        val mParam = TreeMap<String, String>()
        if (startDate != "") {
            mParam["startDate"] = startDate
        }
        if (endDate != "") {
            mParam["endDate"] = endDate
        }
        if (checkCmptId != "") {
            mParam["checkCmptId"] = checkCmptId
        }
        if (whouseId != "") {
            mParam["whouseId"] = whouseId
        }
        if (monthSummary != "") {
            mParam["monthSummary"] = monthSummary
        }
        mParam["displayAll"] = "0"
        return mParam
    }

    /**
     * Sends no parameters and writes the public mInventoryWarningBean directly; on failure the
     * base handling runs and then the server msg is shown as a short toast.
     */
    fun getInventoryWarning(lifecycleOwner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventoryWarningBean>>>(lifecycleOwner) {
            /**
             * Builds a new BaseAppResponse on every call and uses its getMRrsEncryptApi() instead
             * of the shared mResponse.
             */
            override fun createCall() = BaseAppResponse().getMRrsEncryptApi().getInventoryWarning()

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryWarningBean>>) {
                mInventoryWarningBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryWarningBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }
}
