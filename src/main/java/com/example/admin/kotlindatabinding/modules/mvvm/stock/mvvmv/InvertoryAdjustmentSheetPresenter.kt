/*
 * Loads and holds the data behind the inventory adjustment sheet screens. Each public loader
 * builds an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner. Its createCall
 * asks the shared InventoryAdjustmentSheetResponse for a Flowable, and doSuccess posts the result
 * into one MediatorLiveData field, which the matching return method exposes for the screen to
 * observe. Because LiveData keeps its latest value, an observer attached after a result arrives
 * still gets it. appBasicSubjectsInfo chains into getTypeAndSubjectList, and both
 * getIssueTemplateList overloads feed the same LiveData. Private helpers build sorted TreeMap
 * parameters and leave out most empty values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.InventoryAdjustmentSheetResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import java.util.TreeMap

/**
 * Extends BaseViewModel, which supplies the showAppLoading and hideAppLoading calls used by the
 * two audit requests.
 */
class InvertoryAdjustmentSheetPresenter : BaseViewModel() {
    /**
     * The one request source shared by every loader; the parameter maps built by the private
     * helpers below are handed to it unchanged.
     */
    private val mResponse = InventoryAdjustmentSheetResponse()
    /**
     * Sink for the warehouse list loaded by getAllWarehouse; returnWarehouseListBean hands out
     * this same instance.
     */
    private var mCheckCmptNameBean = MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    /**
     * Sink for one page of the sheet query from getInvertoryAdjustmentSheetData, so a new page
     * replaces the previous value rather than adding to it.
     */
    private var mInventoryAdjustmentSheetBean =
        MediatorLiveData<CustomResponse<InventoryAdjustmentSheetBean>>()
    /**
     * Submit, de-approval and delete each have their own String sink, so observers of one action
     * never see another action's result.
     */
    private var submitToExamineIdListBean = MediatorLiveData<CustomResponse<String>>()
    private var submitDeApprovalIdListBean = MediatorLiveData<CustomResponse<String>>()
    private var deleteInventoryAdjustmentSheetListBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Receives the sheet number generated for the period passed to
     * getInventoryAdjustmentSheetCalloutNumber.
     */
    private var getInventoryAdjustmentSheetCalloutNumberBean =
        MediatorLiveData<CustomResponse<String>>()
    /**
     * Holds the balance-quantity rows from getQuantityBalance, typed as entry objects of
     * InventoryAdjustmentSheet2Bean.
     */
    private var quantityBalanceBean =
        MediatorLiveData<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>>()

    /**
     * Holds the detail rows for one sheet id; a later lookup for another id overwrites it.
     */
    private var getInventoryAdjustmentSheetDetailsByIdBean =
        MediatorLiveData<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>>()
    /**
     * Filled only through getTypeAndSubjectList, which appBasicSubjectsInfo calls after a good
     * rules response.
     */
    private var getTypeAndSubjectListBean =
        MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>>()
    /**
     * Holds the paged inventory selection list from getInventoryAdjustmentSheetInventorysList.
     */
    private var getInventoryAdjustmentSheetInventorysListBean =
        MediatorLiveData<CustomResponse<InventoryAdjustmentSheetInventorysListBean>>()

    private var mVoucherTemplateEntryData =
        MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>()
    private var getSupplierListBean = MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()
    /**
     * Save and update results go to separate sinks, so the screen can react differently to a new
     * sheet and an edited one.
     */
    private var saveInventoryAdjustmentSheetBean =
        MediatorLiveData<CustomResponse<String>>()//保存
    private var editInventoryAdjustmentSheetBean =
        MediatorLiveData<CustomResponse<String>>()//更新

    //下推模板
    private var mIssueTemplateList =
        MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>>()

    /**
     * Receives the digits settings loaded by getDigitsData.
     */
    private var mDigitsData =
        MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    //获取单据下推模板
    fun getIssueTemplateList(owner: LifecycleOwner, templateCategory: String) {
        // The object is neither stored nor started here, so the request is run by
        // SimpleNetworkResource itself, bound to owner.
        object : SimpleNetworkResource<CustomResponse<ArrayList<IssueTemplateBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
                // requestIssueTemplateListParam always includes an empty invoiceType entry and
                // adds templateCategory only when it is non-empty.
                return mResponse.getIssueTemplateList(requestIssueTemplateListParam(templateCategory))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                // postValue hands the value to the main thread; if two results arrive before it
                // dispatches, observers see only the later one.
                mIssueTemplateList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                super.doFailure(result)
                // Runs after the base failure handling and shows the server's msg as a short
                // toast.
                ToastUtils.showShort(result.msg)
            }
        }
    }


    //获取下推库存
    private var mStockInventoryAndSalesBean =
        MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>()

    fun getOutBoundInventory(owner: LifecycleOwner, invoiceType: String, whouseId: String) {
        // Unlike most loaders here, this one adds no doFailure override, so a failed result shows
        // no toast from this class.
        object : SimpleNetworkResource<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
                // InventoryParams always sends invoiceType and sends whouseId only when it is not
                // empty.
                return mResponse.getOutBoundInventory(InventoryParams(invoiceType, whouseId))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<StockInventoryAndSalesBean>>) {
                mStockInventoryAndSalesBean.postValue(result)
            }
        }
    }

    /**
     * Exposes the same LiveData instance on every call, so observing it twice registers two
     * observers on one source.
     */
    fun returnStockInventoryAndSalesBean(): MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mStockInventoryAndSalesBean
    }


    //获取所有仓库数据源
    fun getAllWarehouse(owner: LifecycleOwner) {
        // This request takes no parameters and, like getOutBoundInventory, adds no toast on
        // failure.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.getAllWarehouse()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(result)
            }
        }
    }

    //返回所有仓库数据源
    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mCheckCmptNameBean
    }

    /**
     * Paged query. current arrives as an Int while every other argument is already a String.
     */
    fun getInvertoryAdjustmentSheetData(
        owner: LifecycleOwner,
        current: Int,
        size: String,
        startCalloutDate: String,
        endCalloutDate: String,
        calloutNumber: String,
        calloutWhouseId: String,
        auditorState: String
    ) {
        object : SimpleNetworkResource<CustomResponse<InventoryAdjustmentSheetBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InventoryAdjustmentSheetBean>> {
                // current is turned into text here; for example, page 2 is sent as "2". The other
                // filters pass through as given, empty ones included.
                return mResponse.getInvertoryAdjustmentSheetData(
                    current.toString(),
                    size,
                    startCalloutDate,
                    endCalloutDate,
                    calloutNumber,
                    calloutWhouseId,
                    auditorState
                )
            }

            override fun doSuccess(result: CustomResponse<InventoryAdjustmentSheetBean>) {
                mInventoryAdjustmentSheetBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<InventoryAdjustmentSheetBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回查询库存调整单数据源
    fun returnInventoryAdjustmentSheetBean(): MediatorLiveData<CustomResponse<InventoryAdjustmentSheetBean>> {
        return mInventoryAdjustmentSheetBean
    }

    //提交审核
    fun submitToExamineIdList(
        owner: LifecycleOwner,
        list: ArrayList<String>
    ) {
        // Submits a batch of sheet ids for audit, so one call covers several sheets. The single
        // result lands in submitToExamineIdListBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The loading indicator is shown when the call is built, so it covers the whole
                // request.
                showAppLoading()
                return mResponse.submitToExamineIdList(list)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitToExamineIdListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * doFinally hides the loader shown in createCall, so the indicator is cleared on the
             * path through doFinally, whatever the result.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //返回提交审核是否成功
    fun returnSubmitToExamineIdListBean(): MediatorLiveData<CustomResponse<String>> {
        return submitToExamineIdListBean
    }


    //取消审核
    fun submitDeApprovalIdList(
        owner: LifecycleOwner,
        list: ArrayList<String>
    ) {
        // Same shape as submitToExamineIdList, including the paired show and hide of the loader,
        // but it goes to the de-approval endpoint with its own result sink.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitDeApprovalIdList(list)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitDeApprovalIdListBean.postValue(result)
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

    //返回取消审核是否成功
    fun returnSubmitDeApprovalIdListBean(): MediatorLiveData<CustomResponse<String>> {
        return submitDeApprovalIdListBean
    }


    //删除库存调整单
    fun deleteInventoryAdjustmentSheetList(owner: LifecycleOwner, calloutInvoiceId: String) {
        // Deletes by a single calloutInvoiceId, while the audit actions take lists. No loader is
        // shown for this request.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteInventoryAdjustmentSheetList(calloutInvoiceId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                deleteInventoryAdjustmentSheetListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回删除是否成功
    fun returnDeleteInventoryAdjustmentSheetListBean(): MediatorLiveData<CustomResponse<String>> {
        return deleteInventoryAdjustmentSheetListBean
    }


    //查询库存调整单详情数据源
    fun getInventoryAdjustmentSheetDetailsById(
        owner: LifecycleOwner,
        calloutInvoiceId: String
    ) {
        // Loads the detail rows of one sheet by its calloutInvoiceId.
        object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>> {
                return mResponse.getInventoryAdjustmentSheetDetailsById(calloutInvoiceId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>) {
                getInventoryAdjustmentSheetDetailsByIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回查询库存调整单详情是否成功
    fun returnInventoryAdjustmentSheetDetailsByIdBean(): MediatorLiveData<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>> {
        return getInventoryAdjustmentSheetDetailsByIdBean
    }


    //位数信息查询
    fun getDigitsData(
        owner: LifecycleOwner
    ) {
        // Loads the digits settings without parameters and reports failures as a toast.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                mDigitsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }

    //获取库存调整单单号
    fun getInventoryAdjustmentSheetCalloutNumber(
        owner: LifecycleOwner,
        period: String
    ) {
        // Asks for a new sheet number for the given period and posts it as a String.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getInventoryAdjustmentSheetCalloutNumber(period)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                getInventoryAdjustmentSheetCalloutNumberBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回获取库存调整单单号是否成功
    fun returnInventoryAdjustmentSheetCalloutNumberBean(): MediatorLiveData<CustomResponse<String>> {
        return getInventoryAdjustmentSheetCalloutNumberBean
    }

    //查询账套规则，成功后按行业获取类型与科目
    fun appBasicSubjectsInfo(owner: LifecycleOwner) {
        // Two-step load: this call fetches the rules and posts nothing itself. Only its follow-up
        // request fills getTypeAndSubjectListBean.
        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                // doSuccess may still carry a code other than 1 or a null body, so both are
                // checked before data is used. The !! is safe only because of this null check.
                if (result.code == 1 && result.data != null) {
                    // Starts the second request with the industryType from the rules, bound to the
                    // same owner.
                    getTypeAndSubjectList(owner, result.data!!.industryType)
                    // Returning here skips the toast below, which is meant only for the rejected
                    // case.
                    return
                }
                // For example, a reply with code 0 shows its msg and starts no type-and-subject
                // request.
                ToastUtils.showShort(result.msg)
            }

            override fun doFailure(result: CustomResponse<StockRulesOfCompetencyBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //按行业获取类型与科目列表
    fun getTypeAndSubjectList(owner: LifecycleOwner, industryType: String) {
        // Also public, so a caller that already knows industryType can skip the rules lookup.
        object : SimpleNetworkResource<CustomResponse<ArrayList<TypeAndSubjectListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
                return mResponse.getTypeAndSubjectList(industryType)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                getTypeAndSubjectListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TypeAndSubjectListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回类型与科目列表
    fun returnTypeAndSubjectListBean(): MediatorLiveData<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return getTypeAndSubjectListBean
    }

    //获取库存调整单存货数据
    fun getInventoryAdjustmentSheetInventorysList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        invoicePeriod: String/*账套期间*/,
        whouseId: String,
        invoiceType: String,
        supplierId: String/*供应商ID*/,
        supplierName: String,
        name: String,
        isAdd: String
    ) {
        // Paged inventory query. All nine filter values, including isAdd, are forwarded as strings
        // in this order with no empty-value filtering.
        object :
            SimpleNetworkResource<CustomResponse<InventoryAdjustmentSheetInventorysListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InventoryAdjustmentSheetInventorysListBean>> {
                return mResponse.getInventoryAdjustmentSheetInventorysList(
                    current,
                    size,
                    invoicePeriod,
                    whouseId,
                    invoiceType,
                    supplierId,
                    supplierName,
                    name,
                    isAdd
                )
            }

            override fun doSuccess(result: CustomResponse<InventoryAdjustmentSheetInventorysListBean>) {
                getInventoryAdjustmentSheetInventorysListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<InventoryAdjustmentSheetInventorysListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回存货查询是否成功
    fun returnInventoryAdjustmentSheetInventorysList(): MediatorLiveData<CustomResponse<InventoryAdjustmentSheetInventorysListBean>> {
        return getInventoryAdjustmentSheetInventorysListBean
    }

    //获取方案模版数据
    fun getVoucherTemplateEntry(
        owner: LifecycleOwner,
        voucherTemplateId: String,
        invoiceType: String,
        invoicePeriod: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
                // requestVoucherTemplateEntryParam drops each empty argument. For example, ("",
                // "X", "") sends only invoiceType=X.
                return mResponse.getVoucherTemplateEntry(
                    requestVoucherTemplateEntryParam(
                        voucherTemplateId,
                        invoiceType,
                        invoicePeriod
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
                mVoucherTemplateEntryData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<VoucherTemplateEntryBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoucherTemplateEntry(): MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        return mVoucherTemplateEntryData
    }

    //获取单据下推模板
    fun getIssueTemplateList(
        owner: LifecycleOwner,
        invoiceType: String,
        whouseId: String,
    ) {
        // This overload builds its own map and does not use requestIssueTemplateListParam, so it
        // includes invoiceType and whouseId even when they are empty.
        object : SimpleNetworkResource<CustomResponse<ArrayList<IssueTemplateBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
                // mapOf makes a read-only map with templateCategory fixed to "1". The other two
                // values come straight from the arguments.
                val map = mapOf(
                    "invoiceType" to invoiceType,
                    "whouseId" to whouseId,
                    "templateCategory" to "1"
                )
                return mResponse.getIssueTemplateList(map)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                // Posts to the same mIssueTemplateList as the other overload, so observers cannot
                // tell which request produced a value.
                mIssueTemplateList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<IssueTemplateBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnIssueTemplateList(): MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> {
        return mIssueTemplateList
    }


    //获取所有供应商数据源
    fun getSupplier(owner: LifecycleOwner, whouseId: String) {
        // Loads the suppliers for one warehouse id into getSupplierListBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
                return mResponse.getSupplier(whouseId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                getSupplierListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<AccountingBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //返回所有供应商数据源
    fun returnSupplierList(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return getSupplierListBean
    }

    //（保存）保存库存调整单信息
    fun saveInventoryAdjustmentSheetData(
        owner: LifecycleOwner,
        inventoryAdjustmentSheet2Bean: InventoryAdjustmentSheet2Bean
    ) {
        // Sends the whole InventoryAdjustmentSheet2Bean as built by the screen; nothing here
        // checks or changes it.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveInventoryAdjustmentSheetData(inventoryAdjustmentSheet2Bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                saveInventoryAdjustmentSheetBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Only save and edit override doError, so request errors here show the throwable's
             * message.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t!!.message)
            }
        }
    }

    //返回保存是否成功
    fun returnInventoryAdjustmentSheetSaveBean(): MediatorLiveData<CustomResponse<String>> {
        return saveInventoryAdjustmentSheetBean
    }

    //（编辑更新）保存库存调整单信息
    fun editInventoryAdjustmentSheetData(
        owner: LifecycleOwner,
        inventoryAdjustmentSheet2Bean: InventoryAdjustmentSheet2Bean
    ) {
        // Same flow as save, but it goes to the edit endpoint and posts into
        // editInventoryAdjustmentSheetBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editInventoryAdjustmentSheetData(inventoryAdjustmentSheet2Bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                editInventoryAdjustmentSheetBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t!!.message)
            }
        }
    }

    //返回编辑是否成功
    fun returnInventoryAdjustmentSheetEditBean(): MediatorLiveData<CustomResponse<String>> {
        return editInventoryAdjustmentSheetBean
    }

    //获取结存数量
    fun getQuantityBalance(
        owner: LifecycleOwner,
        body: RequestBody
    ) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>>(
                owner
            ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>> {
                // The caller builds the RequestBody, so its format is chosen outside this class
                // and passed through as is.
                return mResponse.getQuantityBalance(body)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>) {
                quantityBalanceBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnQuantityBalanceBean(): MediatorLiveData<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>> {
        return quantityBalanceBean
    }

    /**
     * Builds the parameters for the first getIssueTemplateList overload.
     */
    private fun requestIssueTemplateListParam(
        templateCategory: String
    ): TreeMap<String, String> {
        // TreeMap keeps keys in sorted order, so invoiceType always comes before templateCategory.
        // A duplicate key would overwrite the earlier value.
        val map: TreeMap<String, String> = TreeMap()
        // Always present with an empty value. For example, templateCategory "" gives a map holding
        // only invoiceType.
        map["invoiceType"] = ""
        if (templateCategory.isNotEmpty()) {
            map["templateCategory"] = templateCategory
        }
        return map
    }


    /**
     * Only non-empty arguments become entries, so all three empty gives an empty map.
     */
    private fun requestVoucherTemplateEntryParam(
        voucherTemplateId: String,
        invoiceType: String,
        invoicePeriod: String
    ): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        if (voucherTemplateId.isNotEmpty()) {
            map["voucherTemplateId"] = voucherTemplateId
        }
        if (invoiceType.isNotEmpty()) {
            map["invoiceType"] = invoiceType
        }
        if (invoicePeriod.isNotEmpty()) {
            map["invoicePeriod"] = invoicePeriod
        }
        return map
    }
    /**
     * Parameter map for getOutBoundInventory. Unlike the helper above, it keeps invoiceType even
     * when it is empty.
     */
    private fun InventoryParams(
        invoiceType: String,
        whouseId: String,
    ): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["invoiceType"] = invoiceType
        // Comparing with "" is the same test as isNotEmpty. For example, ("A", "") gives
        // {invoiceType=A}.
        if (whouseId != "") {
            map["whouseId"] = whouseId
        }
        return map
    }
}
