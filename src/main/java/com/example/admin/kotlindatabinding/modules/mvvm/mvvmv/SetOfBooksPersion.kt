/*
 * Loads period, stock-state, approval and menu-permission data and hands it to the UI through
 * MediatorLiveData fields, each read through a return* accessor. Each fetch method builds a
 * one-off SimpleNetworkResource tied to the caller's LifecycleOwner. Its createCall picks the
 * service call, mostly on the shared VoucherResponse, its doSuccess posts to one field, and most
 * doFailure overrides toast the server message. postAppMenuOperator feeds the menu tree to
 * setMenuList, which sets PowerBean flags, posts the report list and an empty backMsg, and may
 * then chain queryPageNumber. queryStockState shares backMsg and carries the isOpen field across
 * its callbacks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.AppMenuListBean
import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.ReportFormBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountBindApprovalBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

import okhttp3.RequestBody

/**
 * Keeps each request's outcome in its own MediatorLiveData field for the life of the view model,
 * so an observer attached once keeps receiving each later post. Most of these fields are public
 * vars, and the return* accessors hand out whatever instance the field holds at the moment they
 * are called.
 */
class SetOfBooksPersion : BaseViewModel() {

    // 获取访问请求接口
    private val mResponse = VoucherResponse()

    // 可以重新刷新的liveData()
    // 获取账期数据
    var mListAbstractBean: MediatorLiveData<PeriodBean> = MediatorLiveData()

    // 库存模块相关状态
    var mStockStateBean: MediatorLiveData<StockRulesOfCompetencyBean> = MediatorLiveData()


    //访问接口后的提示语
    var backMsg: MediatorLiveData<String> = MediatorLiveData()

    //获取待审批账套id集合(当前登录人)
    var mApprovalBookid: MediatorLiveData<CustomResponse<ForApprovalBookBean>> = MediatorLiveData()


    //获取待审批账套id(当前用户所属租户id)
    var mApprovalBookid2: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()



    //台账审批开启状态
    var restultState: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    //库存审批开启状态
    private var mPurchaseBindingApprovalStatus: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()

    // 全部报表
    private var reportFormBeanListData: MediatorLiveData<ArrayList<ReportFormBean>> =
        MediatorLiveData()
    /**
     * Used only by setMenuList. The field persists between calls but holds just the entries of the
     * latest pass, and reportFormBeanListData receives this same list object when the pass ends.
     */
    private var reportFormBeanList: ArrayList<ReportFormBean> = ArrayList()

    // 库存启用状态
    var resultInventoryActivationStatus: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()


    //待审批账套信息集合
    var mApprovalBookList: MediatorLiveData<CustomResponse<ArrayList<ForApprovalBookBean>>> =
        MediatorLiveData()

    //当前账套内的用户有无权限列表
    var mPermissionsError: MediatorLiveData<CustomResponse<List<AppMenuListBean>>> =
        MediatorLiveData()


    //台账未开启
    var isOpen = true

    //是否绑定审批账号
    private val isBindApprovalAccountBean = MediatorLiveData<CustomResponse<AccountBindApprovalBean>>(
    )


    //查询账期
    fun queryPageNumber(owner: LifecycleOwner, date: String, current: String, size: String) {

        // Nothing is done with this object after it is built with owner. Issuing the request and
        // calling the overrides below is up to SimpleNetworkResource, and each call of
        // queryPageNumber makes a new, independent resource.
        object : SimpleNetworkResource<CustomResponse<PeriodBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PeriodBean>> {
                // The three strings go out unchanged. Nothing here checks that current and size
                // are numeric or that size is positive.
                return mResponse.GetAPPDescription(pagePeriodParams(date, current, size))
            }

            /**
             * This resource has no doFailure override, unlike most fetches here, so a failed
             * period query shows no toast from this class and leaves returnPeriodList holding its
             * previous value.
             */
            override fun doSuccess(result: CustomResponse<PeriodBean>) {
                // Only the data part is posted, so observers of returnPeriodList never see code or
                // msg, and they receive whatever result.data holds, null included. postValue hands
                // the value to the main thread, so if two replies arrive before it runs, only the
                // later one is delivered.
                mListAbstractBean.postValue(result.data)
            }
        }
    }

    //查询库存模块是否启用
    fun getInventoryActivationStatus(owner: LifecycleOwner) {

        // Checks whether the stock module is enabled. Unlike queryPageNumber, this resource
        // overrides doFailure, and on success it posts the full response rather than just its
        // data.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getInventoryActivationStatus()
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Observers of resultInventoryActivationStatus get code and msg as well as data,
                // and have to read the enabled state out of the String data themselves.
                resultInventoryActivationStatus.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // The base failure handling runs before the toast, which shows the server's msg
                // text. Nothing is posted on failure, so resultInventoryActivationStatus keeps its
                // previous value.
                super.doFailure(result!!)
                ToastUtils.showShort(result.msg)
            }

        }
    }


    //查询库存模块是否启用
    fun resultInventoryActivationStatus(): MediatorLiveData<CustomResponse<String>> {
        // Returns the field that getInventoryActivationStatus posts to. Observing it after the
        // fetch still works, because LiveData replays its latest value to a newly active observer.
        return resultInventoryActivationStatus
    }


    //查询台账是否启用

    fun queryStockState(owner: LifecycleOwner) {
        // isOpen is one field shared by every queryStockState call, and it is the only link
        // between this method's doSuccess and doFinally: true means no success has been seen yet
        // for the current run. If two runs overlap, they read and write the same flag.
        isOpen = true

        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                // Only whether the reply reaches doSuccess decides if "未开启" is posted later. The
                // content of result.data plays no part in that choice.
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {

                // result.data is posted even if it is null, and isOpen is cleared right after the
                // post within the same callback.
                mStockStateBean.postValue(result.data)
                // isOpen is set back to true at the start of each queryStockState call, so a
                // later failing call still posts from doFinally.
                isOpen = false
            }

            override fun doFailure(result: CustomResponse<StockRulesOfCompetencyBean>) {

                super.doFailure(result!!)
                // On failure isOpen stays true, so besides this toast the doFinally branch below
                // also posts "未开启" to backMsg, if doFinally then runs for this request.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(error: Int) {
                // The base doFinally runs first. The error argument is passed on to it, but the
                // check below does not read it.
                super.doFinally(error)

                if (isOpen) {
                    // backMsg is the same LiveData that setMenuList sets to an empty string.
                    // Observers of returnJurisdiction therefore get "未开启" from this path and ""
                    // from the permission path, and must tell the two apart by value.
                    backMsg.postValue("未开启")
                }


            }

        }
    }


    //查询用户权限
    fun postAppMenuOperator(owner: LifecycleOwner, body: RequestBody) {
        // Sends the caller's prepared RequestBody as it is. This method builds no parameters of
        // its own, unlike queryPageNumber and getApprovalBookList.
        object : SimpleNetworkResource<CustomResponse<List<AppMenuListBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<List<AppMenuListBean>>> {
                return mResponse.PostappMenuOperator(body)
            }

            /**
             * Success and failure feed different LiveData. Success goes on only to setMenuList,
             * which posts to reportFormBeanListData and backMsg, while failure posts to
             * mPermissionsError.
             */
            override fun doSuccess(result: CustomResponse<List<AppMenuListBean>>) {
                // The data list is handed to setMenuList with the same owner, which setMenuList
                // needs only to chain queryPageNumber. A success whose data is null throws at the
                // !! before any flag is set.
                setMenuList(owner, result.data!!)

            }

            override fun doFailure(result: CustomResponse<List<AppMenuListBean>>) {

                super.doFailure(result!!)
                // The whole failed response, with its code and msg, is posted before the toast, so
                // observers of returnPermissionsError can read both.
                mPermissionsError.postValue(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    //查询用户权限
    fun returnPermissionsError(): MediatorLiveData<CustomResponse<List<AppMenuListBean>>> {
        // Returns the failure-only LiveData fed by postAppMenuOperator. Nothing else in this class
        // posts to it.
        return mPermissionsError
    }

    //获取启动状态
    fun getCollectionOrPaymentDocApprovalStatus(owner: LifecycleOwner) {
        // Fetches the approval-enabled status for collection and payment documents and posts the
        // whole response to restultState. This is the only resource in the class that also
        // overrides doError.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getCollectionOrPaymentDocApprovalStatus()
            }

            override fun doSuccess(result: CustomResponse<String>) {
                restultState.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result!!)
                // The failure message goes to standard output and to a toast with the same prefix.
                // Nothing is posted to restultState, so it keeps its previous value.
                System.out.println("获取审批启用状态接口异常" + result!!.msg)
                ToastUtils.showShort("获取审批启用状态接口异常" + result!!.msg)

            }

            override fun doError(e: Throwable?) {
                // For a Throwable, this override adds only a stdout print after the base handling.
                // Unlike doFailure above, it shows no toast of its own and posts nothing.
                super.doError(e)
                System.out.println("获取审核状态接口异常" + e)

            }


        }
    }

    //获取启动状态
    fun returnCollectionOrPaymentDocApprovalStatus(): MediatorLiveData<CustomResponse<String>> {
        // Accessor for restultState. It returns the same instance that
        // getCollectionOrPaymentDocApprovalStatus posts to.
        return restultState
    }


    //获取待审批账套id集合
    fun getApprovalBookList(owner: LifecycleOwner, userId: String, tenantId: String) {

        // Fetches the list for the given userId and tenantId. Both are sent exactly as the caller
        // passes them, with no check for empty values.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ForApprovalBookBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<ArrayList<ForApprovalBookBean>>> {
                // The map is built inside createCall from the arguments captured by this anonymous
                // object, so it always carries this call's userId and tenantId.
                return mResponse.getApprovalBookList(
                    requestApprovalBookListParams(
                        userId,
                        tenantId
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ForApprovalBookBean>>) {
                // The whole response is posted, and an empty list is posted like any other.
                // Observers of returnApprovalBookList receive it as the server sent it.
                mApprovalBookList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ForApprovalBookBean>>) {
                super.doFailure(result!!)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnApprovalBookList(): MediatorLiveData<CustomResponse<ArrayList<ForApprovalBookBean>>> {
        return mApprovalBookList
    }

    //获取当前账套的待审批（自己）账套名
    fun getApprovalBookid(owner: LifecycleOwner) {

        // Unlike getApprovalBookList, this takes no ids from the caller. The books id is read from
        // AppSPUtils when createCall runs, so it reflects whichever books id is stored at that
        // moment.
        object : SimpleNetworkResource<CustomResponse<ForApprovalBookBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<ForApprovalBookBean>> {
                return mResponse.getApprovalBookid(AppSPUtils.getBooksId())
            }

            override fun doSuccess(result: CustomResponse<ForApprovalBookBean>) {
                // The whole response goes to mApprovalBookid. A failure only toasts, so the field
                // keeps its previous value.
                mApprovalBookid.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ForApprovalBookBean>) {
                super.doFailure(result!!)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnApprovalBookid(): MediatorLiveData<CustomResponse<ForApprovalBookBean>> {
        return mApprovalBookid
    }

    //获取当前账套的待审批（账套）id
    fun getApprovalBookid2(owner: LifecycleOwner) {

        // Follows the same pattern as getApprovalBookid and also reads the stored books id from
        // AppSPUtils. Here the reply's data is a String, and it goes to mApprovalBookid2.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getApprovalBookid2(AppSPUtils.getBooksId())
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mApprovalBookid2.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result!!)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnApprovalBookid2(): MediatorLiveData<CustomResponse<String>> {
        return mApprovalBookid2
    }

    /**
     * Calls the approval-permission endpoint and only logs the reply. No LiveData field receives
     * the result, so callers learn nothing from a success apart from the log line.
     */
    fun getApprovalPermission(owner: LifecycleOwner) {
        // The response is typed with Any, so the reply's data is not mapped to a bean.
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getApprovalPermission()
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                // result.data is joined to the prefix through string concatenation, which prints
                // "null" for a null value.
                LogUtils.d("审批返回：" + result.data)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result!!)
                // A failure shows the server msg as a toast after the base handling, as the other
                // fetches here do.
                ToastUtils.showShort(result!!.msg)
            }
        }
    }


    //设置权限
    private fun setMenuList(owner: LifecycleOwner, list: List<AppMenuListBean>) {

        // The list is replaced, not cleared, so the list object posted by the previous pass stays
        // exactly as it was.
        reportFormBeanList = ArrayList()
        // Each top-level entry is matched by its code, and codes not named below are skipped.
        // Flags are only ever set to true here, and nothing in this class resets them. Example: a
        // first pass with "bossKanBan" and a second pass without it leave PowerBean.bossKanBan
        // true.
        for (i in list) {
            // Example: the reply [inventory{children=[stockInAudit{children=null}]},
            // report{children=[r{code=r1}]}] sets PowerBean.inventory and PowerBean.stockInAudit
            // and adds one ReportFormBean with type r1. The pass then posts that one-item list and
            // an empty backMsg.
            when (i.code) {

                "inventory" -> {
                    // 库存
                    PowerBean.inventory = true

                    // The inventory, cwproduction, closeAnAccount, sales and purchase branches
                    // flatten children with returnList into a fresh empty list, collecting codes
                    // from every depth. A code therefore matches whether it sits directly under
                    // the module or deeper. Example: inventory with children
                    // [x{children=[stockOutAudit]}] sets PowerBean.stockOutAudit, while x itself
                    // matches no branch and is ignored.
                    var strList = ArrayList<String>()
                    val list = returnList(i.children, strList)
                    // Codes not listed below fall through the when with no effect. A code that
                    // appears twice in the tree only sets its flag again.
                    for (strInfo in list) {
                        when (strInfo) {
                            "detail_account_hide_amount" -> {
                                PowerBean.detail_account_hide_amount = true
                            }

                            "addCallout" -> {
                                PowerBean.addCallout = true
                            }

                            "toBeDelivered" -> {
                                PowerBean.toBeDelivered = true
                            }

                            "InventoryRecords" -> {
                                PowerBean.InventoryRecords = true
                            }

                            "pending_stock_in_hide_amount" -> {
                                PowerBean.pending_stock_in_hide_amount = true
                            }

                            "account_cwkcdeliveryorder_edit" -> {
                                // 出库通知-编辑
                                PowerBean.account_cwkcdeliveryorder_edit = true
                            }

                            "stockOutAudit" -> {
                                // 出庫單-審核
                                PowerBean.stockOutAudit = true
                            }

                            "delivery_order" -> {
                                PowerBean.delivery_order = true
                            }

                            "blitem" -> {
                                PowerBean.blitem = true
                            }

                            "storageWarehousing" -> {
                                PowerBean.storageWarehousing = true
                            }

                            "account_product_storage_save" -> {
                                PowerBean.account_product_storage_save = true
                            }

                            "account_cwkcdeliveryorder_createInventoryInvoices" -> {
                                PowerBean.account_cwkcdeliveryorder_createInventoryInvoices = true
                            }

                            "outboundConfirmPayment" -> {
                                PowerBean.outboundConfirmPayment = true
                            }

                            "calloutInvoices" -> {
                                PowerBean.calloutInvoices = true
                            }

                            "updateCallout" -> {
                                PowerBean.updateCallout = true
                            }

                            "outboundDeliveryOrder" -> {
                                // 出库通知单
                                PowerBean.outboundDeliveryOrder = true
                            }

                            "godownDelete" -> {
                                PowerBean.godownDelete = true
                            }

                            "outboundDelete" -> {
                                PowerBean.outboundDelete = true
                            }

                            "account_cwkcdeliveryorder_disaudit" -> {
                                // 出库通知-反审核
                                PowerBean.account_cwkcdeliveryorder_disaudit = true
                            }

                            "godownSaveAndUpdate" -> {
                                PowerBean.godownSaveAndUpdate = true
                            }

                            "pending_stock_out_hide_amount" -> {
                                PowerBean.pending_stock_out_hide_amount = true
                            }

                            "outboundCancelPayment" -> {
                                PowerBean.outboundCancelPayment = true
                            }

                            "inventorySales" -> {
                                PowerBean.inventorySales = true
                            }

                            "saveToBeDelivered" -> {
                                PowerBean.saveToBeDelivered = true
                            }

                            "audit" -> {
                                PowerBean.audit = true
                            }

                            "summary_table_hide_amount" -> {
                                PowerBean.summary_table_hide_amount = true
                            }

                            "confirmPayment" -> {
                                PowerBean.confirmPayment = true
                            }

                            "deleteCallout" -> {
                                PowerBean.deleteCallout = true
                            }

                            "godownEntry" -> {
                                PowerBean.godownEntry = true
                            }

                            "cancelPayment" -> {
                                PowerBean.cancelPayment = true
                            }

                            "stockInCancelAudit" -> {
                                // 入库反審核
                                PowerBean.stockInCancelAudit = true
                            }

                            "outboundConfirmReceipt" -> {
                                PowerBean.outboundConfirmReceipt = true
                            }

                            "stock_in_hide_amount" -> {
                                PowerBean.stock_in_hide_amount = true
                            }

                            "account_cwkcdeliveryorder_add" -> {
                                // 出库通知-添加
                                PowerBean.account_cwkcdeliveryorder_add = true
                            }

                            "account_cwkcdeliveryorder_del" -> {
                                // 出库通知-删除
                                PowerBean.account_cwkcdeliveryorder_del = true
                            }

                            "saveStorageWarehousing" -> {
                                PowerBean.saveStorageWarehousing = true
                            }

                            "stock_out_hide_amount" -> {
                                PowerBean.stock_out_hide_amount = true
                            }

                            "theAudit" -> {
                                PowerBean.theAudit = true
                            }

                            "account_product_storage" -> {
                                PowerBean.account_product_storage = true
                            }

                            "stockOutCanceAudit" -> {
                                // 出庫單-反審核
                                PowerBean.stockOutCanceAudit = true
                            }

                            "account_cwkcdeliveryorder_audit" -> {
                                // 出库通知-审核
                                PowerBean.account_cwkcdeliveryorder_audit = true
                            }

                            "summarySheet" -> {
                                //台账汇总表
                                PowerBean.summarySheet = true
                            }

                            "stockInAudit" -> {
                                // 入库審核
                                PowerBean.stockInAudit = true
                            }

                            "outboundSaveAndUpdate" -> {
                                PowerBean.outboundSaveAndUpdate = true
                            }

                            "receiptReversal" -> {
                                PowerBean.receiptReversal = true
                            }
                        }
                    }
                }

                "cwproduction" -> {
                    // Production codes use the same flattening. Several codes here map to flags
                    // whose names differ from the code, such as "jb-outmaster" to jbOutmaster and
                    // "t-standard" to tStandard, so each new code needs its own branch and its own
                    // flag name.
                    PowerBean.cwproduction = true

                    var strList = ArrayList<String>()
                    val list = returnList(i.children, strList)
                    for (strInfo in list) {
                        when (strInfo) {
                            "account_cwzwclworkorder_toExamine" -> {
                                PowerBean.account_cwzwclworkorder_toExamine = true
                            }

                            "vehicle_cost_management" -> {
                                PowerBean.vehicle_cost_management = true
                            }

                            "account_jbrecipekr_edit" -> {
                                PowerBean.account_jbrecipekr_edit = true
                            }

                            "account_cwzwclprocessingorder_add" -> {
                                PowerBean.account_cwzwclprocessingorder_add = true
                            }

                            "account_cwzwclprocessingorder_del" -> {
                                PowerBean.account_cwzwclprocessingorder_del = true
                            }

                            "account_cwzwclreturnmaterial_toExamine" -> {
                                PowerBean.account_cwzwclreturnmaterial_toExamine = true
                            }

                            "jb-outmaster" -> {
                                PowerBean.jbOutmaster = true
                            }

                            "laboratory_tube" -> {
                                PowerBean.laboratory_tube = true
                            }

                            "account_jbrecipe_adds" -> {
                                PowerBean.account_jbrecipe_adds = true
                            }

                            "account_jbrecipe_edit" -> {
                                PowerBean.account_jbrecipe_edit = true
                            }

                            "account_cwzwclacceptancesheet_toExamine" -> {
                                PowerBean.account_cwzwclacceptancesheet_toExamine = true
                            }

                            "cwzwclmaterialrequirements" -> {
                                PowerBean.cwzwclmaterialrequirements = true
                            }

                            "cwzwclprocessingorder" -> {
                                PowerBean.cwzwclprocessingorder = true
                            }

                            "concrete_delivery_details" -> {
                                PowerBean.concrete_delivery_details = true
                            }

                            "raw_material_usge" -> {
                                // 原材料使用情况
                                PowerBean.raw_material_usge = true
                            }

                            "cw-shanghun-bill-uploads" -> {
                                PowerBean.cw_shanghun_bill_uploads = true
                            }

                            "cwzwclacceptancesheet" -> {
                                PowerBean.cwzwclacceptancesheet = true
                            }

                            "account_cwzwclconcreteorder_canceltheorder" -> {
                                PowerBean.account_cwzwclconcreteorder_canceltheorder = true
                            }

                            "account_sh_reversible" -> {
                                PowerBean.account_sh_reversible = true
                            }

                            "commodity_summary" -> {
                                PowerBean.commodity_summary = true
                            }

                            "cwzwcloutsourcingorder" -> {
                                PowerBean.cwzwcloutsourcingorder = true
                            }

                            "account_cwzwclreplenishment_toExamine" -> {
                                PowerBean.account_cwzwclreplenishment_toExamine = true
                            }

                            "account_cwzwcloutsourcingorder_add" -> {
                                PowerBean.account_cwzwcloutsourcingorder_add = true
                            }

                            "account_cwzwcloutsourcingorder_del" -> {
                                PowerBean.account_cwzwcloutsourcingorder_del = true
                            }

                            "account_cwzwclworkorder_edit" -> {
                                PowerBean.account_cwzwclworkorder_edit = true
                            }

                            "cwzwclworkorder" -> {
                                PowerBean.cwzwclworkorder = true
                            }

                            "vehicle_dispatching" -> {
                                // This code sets the same flag as "jb-trucks" further down, so
                                // either code on its own makes PowerBean.jb_trucks true.
                                PowerBean.jb_trucks = true
                            }

                            "account_cwzwclreturnmaterial_add" -> {
                                PowerBean.account_cwzwclreturnmaterial_add = true
                            }

                            "account_cwzwclreturnmaterial_del" -> {
                                PowerBean.account_cwzwclreturnmaterial_del = true
                            }

                            "daily_production_report" -> {
                                PowerBean.daily_production_report = true
                            }

                            "account_jbrecipe_del" -> {
                                PowerBean.account_jbrecipe_del = true
                            }

                            "account_cwzwclworkorder_add" -> {
                                PowerBean.account_cwzwclworkorder_add = true
                            }

                            "account_cwzwclworkorder_del" -> {
                                PowerBean.account_cwzwclworkorder_del = true
                            }

                            "account_jbrecipekr_add" -> {
                                PowerBean.account_jbrecipekr_add = true
                            }

                            "account_jbrecipekr_del" -> {
                                PowerBean.account_jbrecipekr_del = true
                            }

                            "account_jboutmaster_saveCertificate" -> {
                                PowerBean.account_jboutmaster_saveCertificate = true
                            }

                            "t-standard" -> {
                                PowerBean.tStandard = true
                            }

                            "account_cwzwclreturnmaterial_edit" -> {
                                PowerBean.account_cwzwclreturnmaterial_edit = true
                            }

                            "account_jbtrucks_edits" -> {
                                PowerBean.account_jbtrucks_edits = true
                            }

                            "account_cwzwclmaterialrequirements_toExamine" -> {
                                PowerBean.account_cwzwclmaterialrequirements_toExamine = true
                            }

                            "working_procedure" -> {
                                PowerBean.working_procedure = true
                            }

                            "account_cwzwclreplenishment_edit" -> {
                                PowerBean.account_cwzwclreplenishment_edit = true
                            }

                            "account_cwzwclreplenishment_add" -> {
                                PowerBean.account_cwzwclreplenishment_add = true
                            }

                            "account_cwzwclreplenishment_del" -> {
                                PowerBean.account_cwzwclreplenishment_del = true
                            }

                            "account_sh_supervisory_control" -> {
                                PowerBean.account_sh_supervisory_control = true
                            }

                            "account_jbtrucks_edit" -> {
                                PowerBean.account_jbtrucks_edit = true
                            }

                            "account_jbrecipe" -> {
                                PowerBean.account_jbrecipe = true
                            }

                            "account_cwzwclmaterialrequirements_edit" -> {
                                PowerBean.account_cwzwclmaterialrequirements_edit = true
                            }

                            "jb-trucks" -> {
                                PowerBean.jb_trucks = true
                            }

                            "cwzwclreturnmaterial" -> {
                                PowerBean.cwzwclreturnmaterial = true
                            }

                            "commercial_concrete_billboard" -> {
                                PowerBean.commercial_concrete_billboard = true
                            }

                            "account_cwzwclmaterialrequirements_add" -> {
                                PowerBean.account_cwzwclmaterialrequirements_add = true
                            }

                            "account_cwzwclmaterialrequirements_del" -> {
                                PowerBean.account_cwzwclmaterialrequirements_del = true
                            }

                            "account_cwzwclconcreteorder_add" -> {
                                PowerBean.account_cwzwclconcreteorder_add = true
                            }

                            "account_cwzwclconcreteorder_del" -> {
                                PowerBean.account_cwzwclconcreteorder_del = true
                            }

                            "cwzwclreplenishment" -> {
                                PowerBean.cwzwclreplenishment = true
                            }

                            "jb-recipe-kr" -> {
                                PowerBean.jb_recipe_kr = true
                            }

                            "account_cwzwclprocessingorder_toExamine" -> {
                                PowerBean.account_cwzwclprocessingorder_toExamine = true
                            }

                            "account_cwzwcloutsourcingorder_edit" -> {
                                PowerBean.account_cwzwcloutsourcingorder_edit = true
                            }

                            "account_jboutmaster_edit" -> {
                                PowerBean.account_jboutmaster_edit = true
                            }

                            "account_jbtrucks_add" -> {
                                PowerBean.account_jbtrucks_add = true
                            }

                            "account_jbtrucks_del" -> {
                                PowerBean.account_jbtrucks_del = true
                            }

                            "account_cwconcrete_order" -> {
                                PowerBean.account_cwconcrete_order = true
                            }

                            "account_productionandmarketing" -> {
                                // 生产营销数据看板
                                PowerBean.account_productionandmarketing = true
                            }

                            "account_cwzwclconcreteorder_edit" -> {
                                PowerBean.account_cwzwclconcreteorder_edit = true
                            }

                            "account_cwzwclentrustcertificatetemplate_cer" -> {
                                PowerBean.account_cwzwclentrustcertificatetemplate_cer = true
                            }

                            "account_cwzwclprocessingorder_edit" -> {
                                PowerBean.account_cwzwclprocessingorder_edit = true
                            }
                        }
                    }
                }

                "data_upload" -> {
                    // The module flag is set before any child is examined, so it is true even when
                    // the children list is empty.
                    PowerBean.Data_upload = true
                    // Only direct children are checked here, by code. A child with null children
                    // does not stop the loop, and grandchildren are never looked at.
                    for (data in i.children) {

                        when (data.code) {
                            "machine" -> {
                                PowerBean.machine = true
                            }

                            "assist_machine" -> {
                                PowerBean.assist_machine = true
                            }

                            "warehose" -> {
                                // The code is spelled "warehose" and the flag ware_hose. This
                                // branch matches only that exact code.
                                PowerBean.ware_hose = true
                            }

                            "salary" -> {
                                PowerBean.salary = true
                            }
                        }

                    }
                }

                "bossKanBan" -> {
                    // This module and detail_account set only their top-level flag. Their
                    // children, if any, are not read.
                    PowerBean.bossKanBan = true
                }

                "report" -> {
                    // Report children become ReportFormBean entries rather than flags. Only direct
                    // children are turned into entries, and if the reply lists two "report"
                    // entries, the children of both are added in order.
                    PowerBean.Report = true
                    for (report in i.children) {
                        var reportFormBean = ReportFormBean()
                        reportFormBean.name = report.name
                        // type holds the child's code, while name and url are copied across as
                        // they are.
                        reportFormBean.type = report.code
                        reportFormBean.url = report.url
                        // reportFormBeanList is rebuilt at the start of each setMenuList call, so
                        // only this call's children are in it.
                        reportFormBeanList.add(reportFormBean)
                    }
                }

                "closeAnAccount" -> {
                    // 结算中心
                    PowerBean.closeAnAccount = true

                    // Settlement-center codes are flattened like the inventory ones. Generic codes
                    // such as "delete", "update" and "save" are matched only inside this branch,
                    // so the same codes under another module set nothing.
                    var strList = ArrayList<String>()
                    val list = returnList(i.children,strList)
                    for (strInfo in list) {
                        when (strInfo) {

                            "continueReceivedOrder" -> {
                                PowerBean.continueReceivedOrder = true
                            }

                            "deletePaymentOrder" -> {
                                PowerBean.deletePaymentOrder = true
                            }

                            "updatePaymentOrder" -> {
                                PowerBean.updatePaymentOrder = true
                            }

                            "journal" -> {
                                PowerBean.Journal = true
                            }

                            "delete" -> {
                                PowerBean.delete = true
                            }

                            "submitPayment" -> {
                                PowerBean.submitPayment = true
                            }

                            "unAuditPaymentOrder" -> {
                                PowerBean.unAuditPaymentOrder = true
                            }

                            "advance_single_add" -> {
                                PowerBean.advanceSingleAdd = true
                            }
                            "advance_single_del" -> {
                                PowerBean.advanceSingleDel = true
                            }

                            "update" -> {
                                PowerBean.update = true
                            }

                            "advance_single_un_audit" -> {
                                PowerBean.advanceSingleUnAudit = true
                            }

                            "advance_received_audit" -> {
                                PowerBean.advanceReceivedAudit = true
                            }

                            "journal_view" -> {
                                PowerBean.journal_view = true
                            }

                            "submitAdvancePayment" -> {
                                PowerBean.submitAdvancePayment = true
                            }

                            "advance_single_edit" -> {
                                PowerBean.dvanceSingleEdit = true
                            }

                            "paymentOrder" -> {
                                PowerBean.paymentOrder = true
                            }

                            "unAuditReceivedOrder" -> {
                                PowerBean.unAuditReceivedOrder = true
                            }

                            "advance_received_un_audit" -> {
                                PowerBean.advanceReceivedUnAudit = true
                            }

                            "save" -> {
                                PowerBean.save = true
                            }

                            "advance_single_audit" -> {
                                PowerBean.advanceSingleAudit = true
                            }

                            "continuePaymentOrder" -> {
                                PowerBean.continuePaymentOrder = true
                            }

                            "advance_received" -> {
                                PowerBean.advanceReceived = true
                            }

                            "advance_received_edit" -> {
                                PowerBean.advanceReceivedEdit = true
                            }

                            "auditReceivedOrder" -> {
                                PowerBean.auditReceivedOrder = true
                            }

                            "addPaymentOrder" -> {
                                PowerBean.addPaymentOrder = true
                            }

                            "deleteReceivedOrder" -> {
                                PowerBean.deleteReceivedOrder = true
                            }

                            "auditPaymentOrder" -> {
                                PowerBean.auditPaymentOrder = true
                            }

                            "advance_received_add" -> {
                                PowerBean.advanceReceivedAdd = true
                            }

                            "advance_received_del" -> {
                                PowerBean.advanceReceivedDel = true
                            }

                            "advance_single" -> {
                                PowerBean.advanceSingle = true
                            }

                            "addReceivedOrder" -> {
                                PowerBean.addReceivedOrder = true
                            }

                            "updateReceivedOrder" -> {
                                PowerBean.updateReceivedOrder = true
                            }

                            "receivedOrder" -> {
                                PowerBean.receivedOrder = true
                            }

                        }

                    }
                }

                "sales" -> {
                    // 销售
                    PowerBean.sales = true

                    // Sales codes map mostly to camel-case flags. "account_customer_del" sets
                    // accountComputationDelByCustomer, which pairs with "account_supplier_del" in
                    // the purchase branch.
                    var strList = ArrayList<String>()
                    val list = returnList(i.children,strList)
                    for (strInfo in list) {
                        when (strInfo) {

                            "sales_invoice_add" -> {
                                PowerBean.sales_invoice_add = true
                            }

                            "sales_invoice_record" -> {

                                PowerBean.sales_invoice_record = true
                            }

                            "sales_invoice" -> {
                                PowerBean.sales_invoice = true
                            }

                            "sales_unit_price_add" -> {
                                PowerBean.sales_unit_price_add = true
                            }

                            "sales_unit_price_del" -> {

                                PowerBean.sales_unit_price_del = true
                            }

                            "customer_statement" -> {
                                PowerBean.customer_statement = true
                            }

                            //销售订单-编辑
                            "account_cwzwclsalesorder_edit" -> {
                                PowerBean.accountCwzwclsalesorderEdit = true
                            }

                            "sales_invoice_record_del" -> {

                                PowerBean.sales_invoice_record_del = true
                            }

                            "sales_unit_price_audit" -> {
                                PowerBean.sales_unit_price_audit = true
                            }

                            "sales_unit_price_counter_audit" -> {
                                PowerBean.sales_unit_price_counter_audit = true
                            }

                            //计算删除(按客户)
                            "account_customer_del" -> {
                                PowerBean.accountComputationDelByCustomer = true
                            }

                            "sales_unit_price" -> {
                                PowerBean.sales_unit_price = true
                            }

                            //销售订单-添加
                            "account_cwzwclsalesorder_add" -> {
                                PowerBean.accountCwzwclsalesorderAdd = true
                            }
                            //销售订单-删除
                            "account_cwzwclsalesorder_del" -> {
                                PowerBean.accountCwzwclsalesorderDel = true
                            }

                            "customer" -> {
                                PowerBean.customer = true
                            }

                            "account_cwzwclsalesorder_toExamine" -> {
                                PowerBean.accountCwzwclsalesorderToExamine = true
                            }

                            "account_cwzwclcustomerdetails_edit" -> {
                                PowerBean.accountCwzwclcustomerdetailsEdit = true
                            }

                            "sales_order" -> {
                                PowerBean.salesOrder = true
                            }

                            "account_cwzwclcustomerdetails_add" -> {
                                PowerBean.accountCwzwclcustomerdetailsAdd = true
                            }

                        }

                    }
                }

                "detail_account" -> {
                    //台账明细表
                    PowerBean.Detail_account = true
                }

                "purchase" -> {
                    // 采购
                    PowerBean.purchase = true

                    // Purchase codes are flattened the same way. Supplier-detail codes set flags
                    // with a BySupplier suffix, and "account_cwkcdeliveryorder_add" sets the same
                    // flag as in the inventory branch, so either module can grant it.
                    var strList = ArrayList<String>()
                    val list = returnList(i.children,strList)
                    for (strInfo in list) {
                        when (strInfo) {

                            "account_cwzwclpurchaseorder_export" -> {
                                PowerBean.accountCwzwclpurchaseorderExport = true
                            }

                            "supplier" -> {
                                PowerBean.supplier = true
                            }

                            "supplier_statement" -> {
                                PowerBean.supplier_statement = true
                            }

                            "purchase_invoice_record" -> {
                                PowerBean.purchase_invoice_record = true
                            }

                            "purchase_invoice_add" -> {
                                PowerBean.purchase_invoice_add = true
                            }

                            //采购订单-添加
                            "account_cwzwclpurchaseorder_add" -> {
                                PowerBean.accountCwzwclpurchaseorderAdd = true
                            }

                            //采购订单-删除
                            "account_cwzwclpurchaseorder_del" -> {
                                PowerBean.accountCwzwclpurchaseorderDel = true
                            }

                            "purchase_unit_price" -> {
                                PowerBean.purchase_unit_price = true
                            }

                            "account_cwzwclsupplierdetails_edit" -> {
                                PowerBean.accountCwzwclcustomerdetailsEditBySupplier = true
                            }

                            "account_cwkcdeliveryorder_add" -> {
                                PowerBean.account_cwkcdeliveryorder_add = true
                            }

                            "purchase_unit_price_add" -> {
                                PowerBean.purchase_unit_price_add = true
                            }

                            "purchase_unit_price_del" -> {
                                PowerBean.purchase_unit_price_del = true
                            }

                            //采购订单-编辑
                            "account_cwzwclpurchaseorder_edit" -> {
                                PowerBean.accountCwzwclpurchaseorderEdit = true
                            }

                            "purchase_invoice_record_del" -> {
                                PowerBean.purchase_invoice_record_del = true
                            }

                            "account_cwzwclsupplierdetails_add" -> {
                                PowerBean.accountCwzwclcustomerdetailsAddBySupplier = true
                            }

                            //计算删除(按照供应商)
                            "account_supplier_del" -> {
                                PowerBean.accountComputationDelBySupplier = true
                            }

                            "purchase_invoice" -> {
                                PowerBean.purchase_invoice = true
                            }

                            "account_cwzwclpurchaseorder_toExamine" -> {
                                PowerBean.accountCwzwclpurchaseorderToExamine = true
                            }

                            "purchase_order" -> {
                                PowerBean.purchaseOrder = true
                            }

                        }

                    }
                }

                "certificate" -> {
                    // Certificate codes are read from direct children only, as in data_upload. The
                    // "certificate_view" flag set here also decides the queryPageNumber call at
                    // the end of this method.
                    PowerBean.Certificate = true

                    for (strInfo in i.children) {
                        when (strInfo.code) {

                            "manual" -> {
                                PowerBean.manual = true
                            }
                            "scan" -> {
                                PowerBean.scan = true
                            }
                            "original" -> {
                                PowerBean.original = true
                            }

                            "certificate_view" -> {
                                PowerBean.certificate_view = true
                            }

                        }
                    }
                }


            }
        }

        /**
         * 保存报表
         */
        reportFormBeanListData.postValue(reportFormBeanList)

        /**
         * 回调页面
         */
        backMsg.postValue("")

        // By this point the report list and an empty backMsg have been posted, after every flag
        // was set, so an observer reacting to backMsg reads PowerBean after this pass.
        // certificate_view may also be true from an earlier pass, since nothing here clears it.
        if (PowerBean.certificate_view){
            // Chains the first period page, with current "1" and size "5", using the owner passed
            // in from postAppMenuOperator. Its result arrives through returnPeriodList like any
            // other queryPageNumber call.
            queryPageNumber(owner, "", "1", "5")
        }


    }

    /**
     * 递归收集菜单编码，没有子节点的菜单不再向下递归
     */
    fun returnList(
        list: List<AppMenuListBean>,
        strList: ArrayList<String>
    ): ArrayList<String> {

        // Codes are appended to the caller's strList in depth-first order, and the recursive
        // call's return value is ignored because it writes into that same list. An entry whose
        // children is null is collected but not descended into, and the loop carries on with its
        // siblings. An entry with an empty, non-null children list is also collected. Example:
        // [A{children=[B{children=[]}, C{children=null}, E{children=[]}]}, D{children=[]}] gives
        // [A, B, C, E, D].
        for (children in list) {
            // Only nested children are checked for null. The top-level list passed in is iterated
            // directly, so callers must hand in a non-null list.
            strList.add(children.code)
            if (children.children == null){
                continue
            }
            // Recursion goes as deep as the menu tree, adding one stack frame per level.
            returnList(children.children,strList)
        }
        // Returns the same strList object the caller passed in, now holding every collected code,
        // so either reference can be used.
        return strList

    }


    //返回账期数据
    fun returnPeriodList(): MediatorLiveData<PeriodBean> {
        // Returns the period LiveData fed by every queryPageNumber call, including the one chained
        // from setMenuList.
        return mListAbstractBean
    }

    // 返回库存模块相关状态
    fun returnStockStateBean(): MediatorLiveData<StockRulesOfCompetencyBean> {

        // Fed only by the success path of queryStockState, with result.data posted as sent.
        return mStockStateBean
    }

    // 全部报表
    fun returnFormBeanListData(): MediatorLiveData<ArrayList<ReportFormBean>> {
        // Receives one list per successful permission load. The list is empty when the reply has
        // no "report" entry or when that entry has no children.
        return reportFormBeanListData
    }

    //返回权限信息
    fun returnJurisdiction(): MediatorLiveData<String> {

        // Returns the same instance that both setMenuList and queryStockState post to.
        return backMsg
    }


    /**
     * 账期查询参数
     */
    private fun pagePeriodParams(
        date: String,
        current: String,
        size: String
    ): MutableMap<String, String> {
        // A TreeMap keeps its keys sorted, so this map iterates as current, date, size whatever
        // the insertion order. Callers receive it typed as MutableMap.
        val args = TreeMap<String, String>()
        args["date"] = date
        args["current"] = current
        args["size"] = size
        return args
    }


    /**
     * Same pattern as pagePeriodParams: with a sorted TreeMap, tenantId comes before userId when
     * the map is iterated.
     */
    private fun requestApprovalBookListParams(
        userId: String,
        tenantId: String
    ): MutableMap<String, String> {
        val args = TreeMap<String, String>()
        args["userId"] = userId
        args["tenantId"] = tenantId
        return args
    }

    //返回审批账号绑定状态
    fun isBindApprovalAccountBean(): MediatorLiveData<CustomResponse<AccountBindApprovalBean>> {
        return isBindApprovalAccountBean
    }

    /**
     * Unlike the other fetches, this one goes through a fresh BaseAppResponse's mRrsEncryptApi
     * instead of the shared mResponse. On success it posts through the isBindApprovalAccountBean()
     * accessor, which returns the private field of the same name.
     */
    fun getIsBindApprovalAccount(owner: LifecycleOwner) {


        object : SimpleNetworkResource<CustomResponse<AccountBindApprovalBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<AccountBindApprovalBean>> {
                // A new BaseAppResponse is created each time createCall runs, and nothing here
                // keeps a reference to it.
                return BaseAppResponse().mRrsEncryptApi.getIsBindApprovalAccount()
            }

            override fun doSuccess(result: CustomResponse<AccountBindApprovalBean>) {
                // Posting through the accessor reaches the same private field that the accessor
                // exposes, so its observers receive the full response, code and msg included.
                isBindApprovalAccountBean().postValue(result)

            }

            override fun doFailure(result: CustomResponse<AccountBindApprovalBean>) {
                // A failure toasts the server msg and leaves the bind-state LiveData unchanged.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)

            }

        }
    }


}
