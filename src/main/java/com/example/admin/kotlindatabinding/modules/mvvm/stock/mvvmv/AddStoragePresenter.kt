/*
 * A view model for stock voucher screens that loads reference data and saves in/out invoices over
 * the network, handing each result to the UI through its own MediatorLiveData. Each public request
 * method only creates an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner. Its
 * createCall gets the call from the shared VoucherResponse, usually with a TreeMap built by the
 * private helpers at the bottom. Its doSuccess posts the whole CustomResponse into the matching
 * holder, which the screen reaches through the paired return method, so it should observe that
 * holder to see the result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddProductionProcessesBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import okhttp3.MultipartBody

import java.util.TreeMap

class AddStoragePresenter : BaseViewModel() {

    /**
     * Single VoucherResponse used by every createCall below, so all requests of this view model go
     * through the same instance.
     */
    private val mResponse: VoucherResponse = VoucherResponse()

    /**
     * Each holder keeps only the latest response for its request, so a repeated request replaces
     * the earlier value; postValue lets doSuccess write from any thread, and LiveData may drop an
     * older posted value if a newer one arrives first.
     */
    private val mInvoiceNumberBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Filled by getCheckCmptName, not by a method of the same name.
     */
    private val mAccountingBean: MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> = MediatorLiveData()
    /**
     * Despite its name, this holder is filled by getAllWarehouse and exposed by
     * returnWarehouseListBean; getCheckCmptName writes to mAccountingBean instead.
     */
    private val mCheckCmptNameBean: MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> = MediatorLiveData()
    /**
     * Filled only by queryAppGetWarehouse, so the per-type warehouse list and the full list from
     * getAllWarehouse never overwrite each other.
     */
    private val mListStoreBean: MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> = MediatorLiveData()
    private val mInventoryCodeBean: MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>> = MediatorLiveData()
    private val minvoicesSaveBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    private val mStockInventoryAndSalesBean: MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> = MediatorLiveData()
    private val mProcessingProcedureListBean: MediatorLiveData<CustomResponse<ArrayList<ProcessingProcedureListBean>>> = MediatorLiveData()
    private val mIssueTemplateList: MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> = MediatorLiveData()
    private val mSaveProductionProcesses: MediatorLiveData<CustomResponse<Any>> = MediatorLiveData()
    private val mSaveProductReceipt: MediatorLiveData<CustomResponse<Any>> = MediatorLiveData()
    private val mProjectListData: MediatorLiveData<CustomResponse<ArrayList<String>>> = MediatorLiveData()
    private val mDigitsData: MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> = MediatorLiveData()
    private val mSystemCertificateSet: MediatorLiveData<CustomResponse<SystemCertificateSetData>> = MediatorLiveData()
    /**
     * Shared by getSelectUnits and getSelectUnits2, so whichever request succeeds last decides
     * what observers of either return method see.
     */
    private val mSelectUnitsBean: MediatorLiveData<CustomResponse<java.util.ArrayList<SelectUnitsBean>>> = MediatorLiveData()


    /*
    获取单据编号
     */
    fun queryPageNumber(owner: LifecycleOwner, invoiceCatg: String, period: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            /**
             * Both invoiceCatg and period are always sent, even when empty; there is no doFailure
             * here, so failures get only the base class handling and no toast.
             */
            override fun createCall() = mResponse.getInvoiceNumber(InvoiceNumberParams(invoiceCatg, period))
            override fun doSuccess(result: CustomResponse<String>) {
                mInvoiceNumberBean.postValue(result)
            }
        }
    }

    /**
     * Returns the holder itself rather than a read-only view, so callers observe this exact
     * object.
     */
    fun returnInvoiceNumber() = mInvoiceNumberBean


    /*
    系统 保留小数位数
     */
    fun getDigitsData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall() = mResponse.getDigitsData()
            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                mDigitsData.postValue(result)
            }

            /**
             * The base failure handling runs first, then the server's msg is shown as a short
             * toast; the holder is not updated on failure, so observers keep the previous value.
             */
            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDigitsData() = mDigitsData


    /*
    系统 业务配置字段
     */
    fun getSystemCertificateSet(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<SystemCertificateSetData>>(owner) {
            override fun createCall() = mResponse.getSystemCertificateSet()
            override fun doSuccess(result: CustomResponse<SystemCertificateSetData>) {
                mSystemCertificateSet.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SystemCertificateSetData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSystemCertificateSet() = mSystemCertificateSet


    /*
    检测单位名称
     */
    fun getCheckCmptName(owner: LifecycleOwner, invoiceCatg: String, companyCategoryId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            /**
             * AccountingParams adds companyCategoryId only for invoiceCatg "2": ("1","7") sends
             * {invoiceCatg=1}, while ("2","7") sends {companyCategoryId=7, invoiceCatg=2}.
             */
            override fun createCall() = mResponse.getCheckCmptName(AccountingParams(invoiceCatg, companyCategoryId))
            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                mAccountingBean.postValue(result)
            }
        }
    }

    fun returnAccountingBean() = mAccountingBean


    /*
    按单据类型获取仓库
     */
    fun queryAppGetWarehouse(owner: LifecycleOwner, invoiceType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            /**
             * Sends only invoiceType; the result goes to mListStoreBean, separate from the full
             * warehouse list.
             */
            override fun createCall() = mResponse.appGetWarehouse(pagePeriodParams(invoiceType))
            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mListStoreBean.postValue(result)
            }
        }
    }

    fun returnListStoreBean() = mListStoreBean


    /*
    获取所有仓库
     */
    fun getAllWarehouse(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall() = mResponse.getAllWarehouse()
            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                // The full warehouse list lands in mCheckCmptNameBean, read back through
                // returnWarehouseListBean.
                mCheckCmptNameBean.postValue(result)
            }
        }
    }

    fun returnWarehouseListBean() = mCheckCmptNameBean


    /*
    获取库存
    */
    fun getInventory(owner: LifecycleOwner, invoiceType: String, whouseId: String, supplierId: String, invoicePeriod: String, invoiceDate: String, customerId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(owner) {
            /**
             * InventoryParams leaves out empty optional filters but always sends invoicePeriod,
             * invoiceType and isAdd, so every inventory query carries at least those three keys.
             */
            override fun createCall() = mResponse.getInventory(InventoryParams(invoiceType, whouseId, supplierId, invoicePeriod, invoiceDate, customerId))
            override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
                mStockInventoryAndSalesBean.postValue(result)
            }
        }
    }

    fun returnStockInventoryAndSalesBean() = mStockInventoryAndSalesBean


    /*
    材料名称
    */
    fun getInventoryCode(owner: LifecycleOwner, subjectType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryCodeBean>>>(owner) {
            override fun createCall() = mResponse.getInventoryCode(InventoryCodeParams(subjectType))
            override fun doSuccess(result: CustomResponse<ArrayList<InventoryCodeBean>>) {
                mInventoryCodeBean.postValue(result)
            }
        }
    }

    fun returnInventoryCodeBean() = mInventoryCodeBean


    /*
    出入库单公用保存
     */
    fun invoicesSave(owner: LifecycleOwner, part: List<MultipartBody.Part>) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            /**
             * run shows the loading indicator and then yields the call from its last expression,
             * so the indicator is up before the save starts; doFinally below hides it again.
             */
            override fun createCall() = run {
                showAppLoading()
                // The multipart parts are passed through unchanged; building them is up to the
                // caller.
                mResponse.saveDepart(part)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                minvoicesSaveBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * The base doFinally runs before the indicator is hidden, and status is passed through
             * unchanged.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnInvoicesSaveBean() = minvoicesSaveBean


    /*
    产品工序
     */
    fun getProcessingProcedureListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ProcessingProcedureListBean>>>(owner) {
            override fun createCall() = mResponse.getProcessingProcedureListBean()
            override fun doSuccess(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                mProcessingProcedureListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ProcessingProcedureListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProcessingProcedureListBean() = mProcessingProcedureListBean


    /*
    生产入库单
    获取发料单列表
     */
    fun getIssueTemplateList(owner: LifecycleOwner, templateCategory: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<IssueTemplateBean>>>(owner) {
            override fun createCall() = mResponse.getIssueTemplateList(requestIssueTemplateListParam(templateCategory))
            override fun doSuccess(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                mIssueTemplateList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnIssueTemplateList() = mIssueTemplateList


    /*
    生产工序入库单 保存
     */
    fun saveProductionProcesses(owner: LifecycleOwner, addProductionProcessesBean: AddProductionProcessesBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            /**
             * Unlike saveProductReceipt and invoicesSave, this save shows no loading indicator and
             * relies only on the toast and the holder to report its outcome.
             */
            override fun createCall() = mResponse.saveProductionProcesses(addProductionProcessesBean)
            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveProductionProcesses.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveProductionProcesses() = mSaveProductionProcesses


    /*
    生产入库单 --保存
     */
    fun saveProductReceipt(owner: LifecycleOwner, voucherTemplateId: String, addNewWarehousing: AddNewWarehousing) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            /**
             * Same loading pattern as invoicesSave: showAppLoading runs inside createCall and
             * hideAppLoading in doFinally.
             */
            override fun createCall() = run {
                showAppLoading()
                // voucherTemplateId goes to the call as a separate argument next to the
                // AddNewWarehousing body, not inside a parameter map.
                mResponse.saveProductReceipt(voucherTemplateId, addNewWarehousing)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveProductReceipt.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSaveProductReceipt() = mSaveProductReceipt


    /*
    项目列表
     */
    fun getSHProjectListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {
            override fun createCall() = mResponse.getSHProjectListData()
            override fun doSuccess(result: CustomResponse<ArrayList<String>>) {
                mProjectListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<String>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProjectListData() = mProjectListData

    /*
    单位
     */
    fun getSelectUnits(owner: LifecycleOwner, checkCmptId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SelectUnitsBean>>>(owner) {
            override fun createCall() = mResponse.getSelectUnits(requestSelectUnitsParam(checkCmptId))
            override fun doSuccess(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                mSelectUnitsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSelectUnits() = mSelectUnitsBean

    /*
      带入库仓库的单位
       */
    fun getSelectUnits2(owner: LifecycleOwner, checkCmptId: String, warehouseId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SelectUnitsBean>>>(owner) {
            /**
             * Calls the two-argument overload; with an empty warehouseId it builds the same map as
             * getSelectUnits, {checkCmptId=...}.
             */
            override fun createCall() = mResponse.getSelectUnits(requestSelectUnitsParam(checkCmptId, warehouseId))

            override fun doSuccess(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                mSelectUnitsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the same object as returnSelectUnits, so both names observe results from
     * getSelectUnits and getSelectUnits2.
     */
    fun returnSelectUnits2() = mSelectUnitsBean

















    /*
   单位请求参数
    */
    fun requestSelectUnitsParam(checkCmptId: String)= TreeMap<String, String>().apply {
        // checkCmptId is always put, even when empty.
        put("checkCmptId", checkCmptId)
    }
    /**
     * Overload picked by argument count; warehouseId is added only when non-empty, e.g. ("A","")
     * gives {checkCmptId=A} and ("A","W") gives {checkCmptId=A, warehouseId=W}.
     */
    fun requestSelectUnitsParam(checkCmptId: String,warehouseId: String)= TreeMap<String, String>().apply {
        put("checkCmptId", checkCmptId)
        if (warehouseId.isNotEmpty()) {
            put("warehouseId", warehouseId)
        }
    }




    //获取材料名称
    private fun InventoryCodeParams(subjectType: String) = TreeMap<String, String>().apply {
        // All parameter helpers return a TreeMap, so the keys iterate in sorted order whatever
        // order they were put in.
        put("subjectType", subjectType)
    }


    //获取材料名称入库单
    private fun InventoryCodeOutParams(subjectType: String, supplierId: String, whouseId: String) = TreeMap<String, String>().apply {
        // All four keys are always put, empty or not, together with isadd set to "1".
        put("subjectType", subjectType)
        put("isadd", "1")
        put("supplierId", supplierId)
        put("whouseId", whouseId)
    }

    //单据类型参数
    private fun pagePeriodParams(invoiceType: String) = TreeMap<String, String>().apply {
        // Single-key map; an empty invoiceType is still sent as an empty value.
        put("invoiceType", invoiceType)
    }

    //单位信息参数, invoiceCatg 为 "2" 时带 companyCategoryId
    private fun AccountingParams(invoiceCatg: String, companyCategoryId: String): TreeMap<String, String> = TreeMap<String, String>().apply {
        put("invoiceCatg", invoiceCatg)

        // String equality, so only the exact text "2" adds companyCategoryId; "02" or " 2" do not.
        if (invoiceCatg == "2") {
            put("companyCategoryId", companyCategoryId)
        }
    }

    //获取单据编号
    private fun InvoiceNumberParams(invoiceCatg: String, period: String) = TreeMap<String, String>().apply {
        put("invoiceCatg", invoiceCatg)
        put("period", period)
    }

    //库存查询参数，空值不传
    private fun InventoryParams(invoiceType: String, whouseId: String, supplierId: String, invoicePeriod: String, invoiceDate: String, customerId: String): TreeMap<String, String> = TreeMap<String, String>().apply {
        // invoicePeriod and invoiceType are always present; the four optional ids are skipped when
        // empty. For ("3","W1","","P1","","C9") the map is {customerId=C9, invoicePeriod=P1,
        // invoiceType=3, isAdd=1, whouseId=W1}.
        put("invoicePeriod", invoicePeriod)

        put("invoiceType", invoiceType)

        // whouseId and supplierId are checked against "" while invoiceDate and customerId use
        // TextUtils.isEmpty; for these non-null String parameters both checks treat the same
        // values as empty.
        if (whouseId != "") {
            put("whouseId", whouseId)
        }

        if (supplierId != "") {
            put("supplierId", supplierId)
        }
        if (!TextUtils.isEmpty(invoiceDate)) {
            put("invoiceDate", invoiceDate)
        }

        if (!TextUtils.isEmpty(customerId)) {
            put("customerId", customerId)
        }

        // isAdd is always "1", regardless of the other arguments.
        put("isAdd", "1")

    }


    //选择生产领料单 参数
    private fun requestIssueTemplateListParam(templateCategory: String): TreeMap<String, String> {
        // An empty templateCategory yields an empty map, so the request then carries no filter at
        // all.
        var map = TreeMap<String, String>()
        if (templateCategory.isNotEmpty()) {
            map.put("templateCategory", templateCategory)
        }
        return map
    }
}
