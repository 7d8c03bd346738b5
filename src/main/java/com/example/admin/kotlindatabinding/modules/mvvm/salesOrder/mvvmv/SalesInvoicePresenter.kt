/*
 * Drives the sales invoicing and sales unit price screens by turning UI requests into backend
 * calls and publishing each reply through its own MediatorLiveData. Each request method builds an
 * anonymous SimpleNetworkResource tied to the given LifecycleOwner. Its createCall obtains a
 * Flowable from the shared mResponse. On success, doSuccess posts the whole CustomResponse into
 * the matching LiveData. On failure, doFailure runs the base handling and then toasts result.msg.
 * The return* accessors, or the public fields near the end, hand those LiveData to observers. The
 * internal builders pack query parameters into TreeMaps, so keys are sent in sorted order rather
 * than the order they are put.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskActionSettingsData
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.response.SalesInvoiceResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap
import okhttp3.RequestBody

/**
 * 开票中心
 */
class SalesInvoicePresenter : BaseViewModel() {

    /**
     * mResponse is the one source of request Flowables for every method here; the later methods
     * reach its mRrsEncryptApi directly instead of a wrapper method.
     */
    internal val mResponse = SalesInvoiceResponse()
    /**
     * Each MediatorLiveData field below receives only successful replies from one request method.
     * A failure posts nothing, so the last good value stays in place. These fields are var, so
     * assigning a new instance would strand any observer already attached to the old one.
     */
    internal var mCustomerBean = MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()
    internal var mSalesInvoiceListBean = MediatorLiveData<CustomResponse<SalesInvoicePageBean>>()
    /**
     * The save, delete and amount results all carry a plain String payload. Observers tell them
     * apart only by which field they watch.
     */
    internal var mSaveSalesInvoicing = MediatorLiveData<CustomResponse<String>>()
    internal var mSalesInvoicingRecordListData =
        MediatorLiveData<CustomResponse<SalesInvoicingRecordPageBean>>()
    internal var mDeleteSalesInvoicingRecordDetails = MediatorLiveData<CustomResponse<String>>()
    internal var mCustomerStatementListData =
        MediatorLiveData<CustomResponse<CustomerStatementListBean>>()
    internal var mAmountPayable = MediatorLiveData<CustomResponse<String>>()
    internal var mInventoryCodeBean =
        MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>>()
    /**
     * mPeriodByBooksId is filled by getPeriodByBooksId and exposed through returnPeriodByBookdsId,
     * whose name is spelled differently.
     */
    internal var mPeriodByBooksId = MediatorLiveData<CustomResponse<String>>()
    internal var mSalesUnitPriceList = MediatorLiveData<CustomResponse<SalesUnitPriceList>>()
    internal var mDeleteSalesUnitPrice = MediatorLiveData<CustomResponse<String>>()
    internal var mSaveSalesUnitPriceData = MediatorLiveData<CustomResponse<String>>()
    internal var mPouringMethodListData =
        MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>>()
    internal var mSalesCheckCmptNameList =
        MediatorLiveData<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>()
    internal var mDigitsData =
        MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    /**
     * getDigitsData sends no parameters; mResponse.getDigitsData builds the whole call.
     */
    fun getDigitsData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // postValue hands the value to the main thread. If several replies arrive before
                // that thread runs, observers see only the last one.
                mDigitsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // The base failure handling runs first; the toast is added on top of it, not in
                // place of it.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * returnDigitsData returns the same instance every time, so observers added at any point share
     * one stream of results.
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> =
        mDigitsData

    fun getPeriodByBooksId(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getPeriodByBooksId()
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPeriodByBooksId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // showLong is used only here; every other failure in this class uses showShort.
                ToastUtils.showLong(result.msg)
            }

        }
    }

    fun returnPeriodByBookdsId(): MediatorLiveData<CustomResponse<String>> {
        return mPeriodByBooksId
    }

    /**
     * getCustomerList fetches the customer pick list using the fixed filter from accountingParams
     * rather than anything the caller supplies.
     */
    fun getCustomerList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
                // accountingParams is built anew on each call and always contains only invoiceCatg
                // set to "2".
                return mResponse.getCheckCmptName(accountingParams())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                mCustomerBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<AccountingBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnCustomerListBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mCustomerBean
    }

    /**
     * getSalesInvoiceListBean passes every filter as a String exactly as given. Paging values such
     * as current and size are not parsed or checked here, and blank filters are still sent as
     * empty entries.
     */
    fun getSalesInvoiceListBean(
        owner: LifecycleOwner,
        current: String,
        size: String,
        customerName: String,
        customerId: String,
        salesNumber: String,
        flag: String,
        salesDateStart: String,
        salesDateEnd: String
    ) {
        object : SimpleNetworkResource<CustomResponse<SalesInvoicePageBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SalesInvoicePageBean>> {
                // The parameter map is built inside createCall from the captured arguments, so it
                // reflects the values passed to this call.
                return mResponse.getSalesInvoiceListBean(
                    requestSalesInvoiceListBeanParam(
                        current,
                        size,
                        customerName,
                        customerId,
                        salesNumber,
                        flag,
                        salesDateStart,
                        salesDateEnd
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<SalesInvoicePageBean>) {
                mSalesInvoiceListBean.postValue(result)
            }

            /**
             * The failure path leaves mSalesInvoiceListBean unchanged, so a list screen keeps
             * showing its previous page after a failed request.
             */
            override fun doFailure(result: CustomResponse<SalesInvoicePageBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }


    fun returnSalesInvoiceListBean(): MediatorLiveData<CustomResponse<SalesInvoicePageBean>> {
        return mSalesInvoiceListBean
    }

    //保存开票记录
    fun saveSalesInvoicing(owner: LifecycleOwner, body: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveSalesInvoicing(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveSalesInvoicing.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnSaveSalesInvoicing(): MediatorLiveData<CustomResponse<String>> {
        return mSaveSalesInvoicing
    }

    /**
     * getSalesInvoicingRecordListData takes ten String filters and forwards them unchanged through
     * requestSalesInvoicingRecordListDataParam. Invoice dates and sales dates are separate
     * start/end pairs.
     */
    fun getSalesInvoicingRecordListData(
        owner: LifecycleOwner, current: String, size: String, invoiceDateStart: String,
        invoiceDateEnd: String, salesDateStart: String, salesDateEnd: String, salesNumber: String,
        customerId: String, invoiceNumber: String, invoiceTitle: String
    ) {
        object : SimpleNetworkResource<CustomResponse<SalesInvoicingRecordPageBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SalesInvoicingRecordPageBean>> {
                // The argument order here must match the builder's parameter order exactly,
                // because every parameter is a String and a swap would still compile.
                return mResponse.getSalesInvoicingRecordListData(
                    requestSalesInvoicingRecordListDataParam(
                        current,
                        size,
                        invoiceDateStart,
                        invoiceDateEnd,
                        salesDateStart,
                        salesDateEnd,
                        salesNumber,
                        customerId,
                        invoiceNumber,
                        invoiceTitle
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<SalesInvoicingRecordPageBean>) {
                mSalesInvoicingRecordListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SalesInvoicingRecordPageBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnSalesInvoicingRecordListData(): MediatorLiveData<CustomResponse<SalesInvoicingRecordPageBean>> {
        return mSalesInvoicingRecordListData
    }

    /**
     * ids is forwarded as one String. How several ids are joined is decided by the caller and the
     * backend, not here.
     */
    fun deleteSalesInvoicingRecordDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteSalesInvoicingRecordDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteSalesInvoicingRecordDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnDeleteSalesInvoicingRecordDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteSalesInvoicingRecordDetails
    }

    /**
     * getCustomerListDate sends beginDate and endDate as given. Unlike getAmountPayable, it adds
     * no time suffix.
     */
    fun getCustomerListDate(
        owner: LifecycleOwner,
        current: String,
        size: String,
        beginDate: String,
        endDate: String,
        customerId: String,
        chargeStatistics: String
    ) {
        object : SimpleNetworkResource<CustomResponse<CustomerStatementListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CustomerStatementListBean>> {
                // The six arguments become six map entries, sent in key order: beginDate,
                // chargeStatistics, current, customerId, endDate, size.
                return mResponse.getCustomerListDate(
                    requestCustomerStatementParams(
                        current, size, beginDate, endDate, customerId, chargeStatistics
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<CustomerStatementListBean>) {
                mCustomerStatementListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<CustomerStatementListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnCustomerStatementListData(): MediatorLiveData<CustomResponse<CustomerStatementListBean>> {
        return mCustomerStatementListData
    }

    /**
     * getAmountPayable identifies the counterparty by transUnitId and unitType, and its reply is a
     * single String posted to mAmountPayable.
     */
    fun getAmountPayable(
        owner: LifecycleOwner, beginDate: String, transUnitId: String, unitType: String,
        chargeStatistics: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // requestCustomerAmountPayableParams rewrites beginDate by adding a midnight time.
                // The caller must therefore pass only the date part.
                return mResponse.getAmountPayable(
                    requestCustomerAmountPayableParams(
                        beginDate,
                        transUnitId,
                        unitType,
                        chargeStatistics
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mAmountPayable.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnAmountPayable(): MediatorLiveData<CustomResponse<String>> {
        return mAmountPayable
    }

    /**
     * getInventoryCode sends subjectType as the only key, through InventoryCodeParams.
     */
    fun getInventoryCode(owner: LifecycleOwner, subjectType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryCodeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>> {
                return mResponse.getInventoryCode(
                    InventoryCodeParams(subjectType)
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
                mInventoryCodeBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnInventoryCodeBean(): MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>> {
        return mInventoryCodeBean
    }

    /**
     * ~获取销售单价列表信息
     */
    fun getSalesUnitPriceList(
        owner: LifecycleOwner,
        checkCmptId: String,
        current: String,
        size: String,
        contactUnitName: String,
        displayMode: Int
    ) {
        object : SimpleNetworkResource<CustomResponse<SalesUnitPriceList>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SalesUnitPriceList>> {
                return mResponse.getSalesUnitPriceList(
                    requestSalseUnitPriceListParams(
                        checkCmptId, current, size, contactUnitName, displayMode
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<SalesUnitPriceList>) {
                mSalesUnitPriceList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SalesUnitPriceList>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesUnitPriceList(): MediatorLiveData<CustomResponse<SalesUnitPriceList>> {
        return mSalesUnitPriceList
    }

    /**
     * 删除销售单价
     */
    fun deleteSalesUnitPrice(owner: LifecycleOwner, id: String) {
        // deleteSalesUnitPrice forwards a single id String, and its result goes to
        // mDeleteSalesUnitPrice, a different field from the invoicing-record delete.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteSalesUnitPrice(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteSalesUnitPrice.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteSalesUnitPrice(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteSalesUnitPrice
    }

    /**
     * 保存销售单价
     */
    fun saveSalesUnitPriceData(
        owner: LifecycleOwner,
        addSalesUnitPriceBean: AddSalesUnitPriceBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The AddSalesUnitPriceBean is handed to mResponse as an object, not flattened
                // into a TreeMap like the query requests.
                return mResponse.saveSalesUnitPriceData(addSalesUnitPriceBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveSalesUnitPriceData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveSalesUnitPriceData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveSalesUnitPriceData
    }

    /**
     * 铸造方式
     */
    fun getPouringMethodListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PouringMethodListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
                // The pouring method list is requested with a fixed dictionary key, so callers
                // cannot choose another list through this method.
                return mResponse.getPouringMethodListData("account_pouring_method")
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PouringMethodListData>>) {
                mPouringMethodListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PouringMethodListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnPouringMethodListData(): MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>> {
        return mPouringMethodListData
    }

    /**
     * 订货单位下拉框
     */
    fun getSalesCheckCmptName(owner: LifecycleOwner) {
        // getSalesCheckCmptName fills mSalesCheckCmptNameList. Its accessor is named
        // returnPurchaseCheckCmptName, and the element type is the purchase module's bean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> {
                // The fixed argument "2" is the only input to this request.
                return mResponse.getSalesCheckCmptName("2")
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PurchaseCheckCmptNameList>>) {
                mSalesCheckCmptNameList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PurchaseCheckCmptNameList>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnPurchaseCheckCmptName(): MediatorLiveData<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> {
        return mSalesCheckCmptNameList
    }

    /**
     * ~客户对账单列表请求参数
     */
    internal fun requestCustomerStatementParams(
        current: String,
        size: String,
        beginDate: String,
        endDate: String,
        customerId: String,
        chargeStatistics: String
    ): TreeMap<String, String> {
        // A TreeMap orders keys by natural String order. This map is sent as beginDate,
        // chargeStatistics, current, customerId, endDate, size, regardless of insertion order.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["beginDate"] = beginDate
        map["endDate"] = endDate
        map["customerId"] = customerId
        map["chargeStatistics"] = chargeStatistics
        return map
    }

    internal fun accountingParams(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // invoiceCatg is hard-coded, so every customer list request from getCustomerList is
        // identical.
        map["invoiceCatg"] = "2"
        return map
    }

    /**
     * Every key is always present. An empty filter is sent as an empty value, not omitted, unlike
     * checkCmptId in requestSalseUnitPriceListParams.
     */
    internal fun requestSalesInvoiceListBeanParam(
        current: String,
        size: String,
        customerName: String,
        customerId: String,
        salesNumber: String,
        flag: String,
        salesDateStart: String,
        salesDateEnd: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["customerName"] = customerName
        map["customerId"] = customerId
        map["salesNumber"] = salesNumber
        map["flag"] = flag
        map["salesDateStart"] = salesDateStart
        map["salesDateEnd"] = salesDateEnd
        return map
    }

    internal fun requestSalesInvoicingRecordListDataParam(
        current: String, size: String, invoiceDateStart: String, invoiceDateEnd: String,
        salesDateStart: String, salesDateEnd: String, salesNumber: String, customerId: String,
        invoiceNumber: String, invoiceTitle: String
    ): TreeMap<String, String> {
        // This builder holds ten keys in sorted order: current, customerId, invoiceDateEnd,
        // invoiceDateStart, invoiceNumber, invoiceTitle, salesDateEnd, salesDateStart,
        // salesNumber, size.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["invoiceDateStart"] = invoiceDateStart
        map["invoiceDateEnd"] = invoiceDateEnd
        map["salesDateStart"] = salesDateStart
        map["salesDateEnd"] = salesDateEnd
        map["salesNumber"] = salesNumber
        map["customerId"] = customerId
        map["invoiceNumber"] = invoiceNumber
        map["invoiceTitle"] = invoiceTitle
        return map
    }

    internal fun requestCustomerAmountPayableParams(
        beginDate: String, transUnitId: String, unitType: String,
        chargeStatistics: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // A space and 00:00:00 are appended to the given value. For example, a beginDate of D is
        // sent as "D 00:00:00", so a value that already has a time would end up with two.
        map["beginDate"] = "$beginDate 00:00:00"
        map["transUnitId"] = transUnitId
        map["unitType"] = unitType
        map["chargeStatistics"] = chargeStatistics
        return map
    }

    /**
     * InventoryCodeParams is the one builder here named with a leading capital. It returns a
     * one-entry map.
     */
    internal fun InventoryCodeParams(subjectType: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["subjectType"] = subjectType
        return map
    }

    internal fun requestSalseUnitPriceListParams(
        checkCmptId: String,
        current: String,
        size: String,
        contactUnitName: String,
        displayMode: Int
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // checkCmptId is the only optional key. It is left out when empty, while contactUnitName
        // and the paging keys are sent even when empty.
        if (checkCmptId.isNotEmpty()) map["checkCmptId"] = checkCmptId
        // ruleCategory is always "1". Callers cannot request other categories through this
        // builder.
        map["ruleCategory"] = "1"
        map["current"] = current
        map["size"] = size
        map["contactUnitName"] = contactUnitName
        // displayMode is sent as decimal text; for example, 2 becomes "2".
        map["displayMode"] = displayMode.toString()
        return map
    }

    /**
     * mInventoryTypeBean, priceAuditStatus and mTaskActionSettingsData are public vals with no
     * return* accessor. Observers read these fields directly.
     */
    val mInventoryTypeBean =
        MediatorLiveData<CustomResponse<ArrayList<InventoryTypeBean>>>()


    /**
     * getInventoryType calls the encrypted API object directly and bypasses the
     * SalesInvoiceResponse wrapper methods used above.
     */
    fun getInventoryType(owner: LifecycleOwner, industryType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryTypeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>> {
                // mapOf builds a read-only, insertion-ordered map in place of the TreeMap
                // builders. With a single key, order does not matter.
                return mResponse.mRrsEncryptApi.getInventoryType(
                    mapOf("industryType" to industryType)
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryTypeBean>>) {
                mInventoryTypeBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryTypeBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * priceAuditStatus is shared by audit and counter-audit. An observer cannot tell from the
     * value alone which action succeeded, so it must remember the type it requested.
     */
    val priceAuditStatus = MediatorLiveData<CustomResponse<Any>>()

    /**
     * ids is passed to the API as the caller's list, and type selects the endpoint inside
     * createCall.
     */
    fun saleUnitPriceAudit(owner: LifecycleOwner, ids: ArrayList<Int>, type: Int) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // Only type 1 selects audit; any other value, such as 0 or 2, falls through to
                // counterAuditSalesUnit.
                return if (type == 1) {
                    mResponse.mRrsEncryptApi.auditSalesUnit(ids)
                } else {
                    mResponse.mRrsEncryptApi.counterAuditSalesUnit(ids)
                }
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                priceAuditStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * mTaskActionSettingsData receives the task action settings object from
     * getTaskActionSettingsData.
     */
    val mTaskActionSettingsData =
        MediatorLiveData<CustomResponse<TaskActionSettingsData>>()
    fun getTaskActionSettingsData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<TaskActionSettingsData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<TaskActionSettingsData>> {
                // No parameters are sent. The settings request takes its context entirely from the
                // API layer.
                return mResponse.mRrsEncryptApi.getTaskActionSettingsData()
            }

            override fun doSuccess(result: CustomResponse<TaskActionSettingsData>) {
                mTaskActionSettingsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<TaskActionSettingsData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
}
