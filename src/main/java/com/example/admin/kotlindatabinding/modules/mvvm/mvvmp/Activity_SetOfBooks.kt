/*
 * Builds a screen of permission-filtered menu grids for one set of books (finance, settlement,
 * purchase, production, sales, inventory and approval) and sends taps on their entries to feature
 * activities. initData posts a menu-permission request, and getData registers observers on the
 * view model's results. The jurisdiction observer builds the finance grid and, once, asks for
 * inventory-activation and document-approval status. The inventory-activation observer builds the
 * purchase, production and sales grids and issues the stock-state query, whose observer builds
 * inventory. The document-approval observer fetches the approval book list over OkGo, and a
 * non-empty list leads to the approval book id that the approval grid depends on. State passes
 * between these steps through PowerBean flags, AppSPUtils keys and the mutable fields below, and
 * each click listener looks up the tapped entry by position in the list its builder filled, then
 * dispatches on that entry's display name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AppMenuBean
import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.ReportFormBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySetofbooks2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityForApproval
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityForApprovalStatistics
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.AddressBookForApprovalActivity
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.adapter.MenuPermissionsListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.bean.MenuPermissionsBean
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SetOfBooksPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityAcceptanceCertificate
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityCommercialConcreteBillboard
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityConcreteDeliveryData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityCommercialConcreteDeliveryVideo
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityBusinessMixMonitoring
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityDailyProductionReport
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityDispatchingManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityKyleRecipeManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityLaboratoryManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMaterialRequirements
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMaterialReturnSheet
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityOutsourcingDocument
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityPositiveAndReverseStatistics
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityProcessSchedule
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityProcessingOrder
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityProductionData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityProductionSalesStatistics
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityRawMaterialUsageManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityRecipeManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityReplenishmentList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivitySummaryManufactureGoods
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityTaskManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityVehicleCostManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityVehicleQueueManagement
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityWeighingData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityWorkOrder
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseInvoice
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseUnitPrice
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivitySupplierManagement
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivitySupplierStatement
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivityCustomerManagement
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivityCustomerStatement
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesInvoice
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrder
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesUnitPrice
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAdvancePaymentOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAdvanceReceiptOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAgentSummaryTable
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityBillLading
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityDocumentStayIssued
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustrialWarehousingList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityInventoryAdjustmentSheet
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityInventorySheet
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityInventorySheetRecord
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityNewAddStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityOutboundOrderBusinessList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityOutboundOrderIndustryList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityPaymentOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityReceiptOrder
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStayWarehouseDoc
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySummaryTable
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.InventoryWarningActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import java.io.Serializable
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Assigned as the binding's voucher variable in initView, so the layout can call back into the
 * SetOfBooksOnClick overrides here; the view model type is SetOfBooksPersion, obtained in
 * initViewModel.
 */
class Activity_SetOfBooks : BaseFeatureActivity<ActivitySetofbooks2Binding, SetOfBooksPersion>()
    , SetOfBooksOnClick {

    lateinit var testAdapter: HomeAdapter
    /**
     * Report types from returnFormBeanListData. The list starts empty and is replaced only by
     * non-null results. Both reportForm and the finance grid's 报表 entry hand it on as a
     * Serializable extra, so a tap before the result arrives sends the empty initial list.
     */
    private var reportFormBeanList = ArrayList<ReportFormBean>()
    /**
     * Read once in initData from the cashierEnable preference. Only the value "1" lets
     * initSettlementDataView add the journal candidate; the "" default leaves it out.
     */
    private var cashierEnable = ""
    /**
     * Also read in initData. When it is "1" the inventory-activation observer shows and builds the
     * sales grid; any other value, including the "" default, hides the sales title instead.
     */
    private var saleOrderEnable = ""

    //财务
    private var financeList = ArrayList<MenuPermissionsBean>()

    //结算
    private var settlementList = ArrayList<MenuPermissionsBean>()

    //采购
    private var purchaseList = ArrayList<MenuPermissionsBean>()

    //生产
    private var productionList = ArrayList<MenuPermissionsBean>()
    /**
     * Visible sales entries. The sales click listener indexes into this list by position, so it
     * must stay in the order last given to menuSalesListAdapter.
     */
    private var salesList = ArrayList<MenuPermissionsBean>()

    // 库存
    private var inventoryList = ArrayList<MenuPermissionsBean>()

    // 审批
    private var approvalList = ArrayList<MenuPermissionsBean>()
    /**
     * Adapter for the production grid. It is created in initData and read by
     * initProductionDataView and by its click listener in setListener, so both need initData to
     * have run first; otherwise the lateinit access throws.
     */
    private lateinit var menuPermissionsListAdapter: MenuPermissionsListAdapter
    /**
     * This and the adapters below follow the same lifecycle: each is assigned in initData, filled
     * with setNewData by its section builder, and given a click listener in setListener.
     */
    private lateinit var menuInventoryListAdapter: MenuPermissionsListAdapter
    private lateinit var menuPurchaseListAdapter: MenuPermissionsListAdapter
    private lateinit var menuSalesListAdapter: MenuPermissionsListAdapter
    private lateinit var menuFinanceListAdapter: MenuPermissionsListAdapter
    private lateinit var menuSettlementListAdapter: MenuPermissionsListAdapter
    /**
     * Always filled with the five approval entries. Its listener also requires status to be true
     * before it dispatches.
     */
    private lateinit var menuApprovalListAdapter: MenuPermissionsListAdapter
    /**
     * Written by every section builder: true when that section came out empty, false otherwise. It
     * therefore reflects only the most recent writer. initApprovalDataView reads it to decide
     * whether itemView and tvMsg are shown.
     */
    private var showNullView = false
    /**
     * Filled from AppSPUtils in initData. It is sent both in the menu request body and as the
     * userId query parameter of the approval book list request.
     */
    private var userId = ""
    /**
     * Books returned by the approval book list request. The list is replaced wholesale on each
     * non-empty response, and both approval-book-id observers scan it for a setBooksId equal to
     * the stored approval book id.
     */
    private var approvalBookList = ArrayList<ForApprovalBookBean>()
    /**
     * Becomes true when the stored approval book id matches a setBooksId in approvalBookList.
     * While it is false, the approval grid answers every tap with a toast. Nothing in this class
     * sets it back to false.
     */
    private var status = false
    /**
     * Copy of the stock state's invtEnabled, used by initSettlementDataView. It starts as "", so
     * before any stock state arrives the invtEnabled2 != "1" test passes.
     */
    private var invtEnabled2 = ""
    /**
     * Inventory activation status from resultInventoryActivationStatus. It keeps its last non-null
     * value, and it must be "1" for the settlement payment and receipt candidates to be offered.
     */
    private var state = ""

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same SetOfBooksPersion
     * instance survives configuration changes and every observer in getData works against it.
     */
    override fun initViewModel(): SetOfBooksPersion {
        return ViewModelProvider(this).get(SetOfBooksPersion::class.java)
    }

    /**
     * Layout whose generated binding class is ActivitySetofbooks2Binding, the type parameter given
     * to BaseFeatureActivity.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_setofbooks2
    }

    override fun onResume() {
        super.onResume()
        // Turns the approval-URL switch off each time the screen comes back to the foreground. The
        // approval entries turn it on just before opening their screens, so it stays on only
        // between such a tap and the next resume.
        AppSPUtils.setEnableApprovalUrl(false)
        // Asks again for the approval-account binding on every resume. The observer in getData
        // stores the answer under audit_status.
        mViewModel.getIsBindApprovalAccount(this)
    }

    /**
     * Opens the ledger subject screen with no permission check, like the finance grid's 明细账 entry.
     */
    override fun subsidiaryLedger() {
        startActivity(Intent(this, Activity_Subsidiary_Ledger_Subject::class.java))
    }

    override fun reportForm() {
        // Sends the stored sysdictid and the current reportFormBeanList, the same extras the
        // finance grid's 报表 entry uses.
        var intent = Intent(this, ActivityReportFormType::class.java)
        intent.putExtra("sysdictid", AppSPUtils.getSysdictId())
        // The cast only changes the static type: ArrayList already implements Serializable, so
        // putExtra picks its Serializable overload.
        intent.putExtra("list", reportFormBeanList as Serializable)
        startActivity(intent)
    }

    override fun stock() {
        // ToastUtils.showShort returns Unit, so this return-with-toast ends the method without
        // querying stock when PowerBean.inventory is false.
        if (!PowerBean.inventory) return ToastUtils.showShort("暂无权限")
        // Runs the stock-state query again. Its observer in getData rebuilds the inventory grid
        // and, with closeAnAccount, the settlement grid.
        mViewModel.queryStockState(this)
    }

    override fun getData() {
        // Every observer below uses this activity as lifecycle owner, so callbacks are delivered
        // only while it is at least started. The requests they answer are sent from onResume,
        // initData, stock and from other observers in this method.
        super.getData()
        // 是否绑定审批账号
        mViewModel.isBindApprovalAccountBean().observe(this) {
            // When it.data is null, a null bindingState is passed to put. The
            // returnCollectionOrPaymentDocApprovalStatus observer writes the same audit_status
            // key, so whichever result arrives last decides the stored value.
            AppSPUtils.put("audit_status", it.data?.bindingState)
        }
        mViewModel.returnPermissionsError().observe(this) {
            // When the permission request fails, the loading dialog is dismissed and the
            // empty-state views itemView and tvMsg are shown. No grid is built on this path.
            hideLoading()
            mBinding.itemView.visibility = View.VISIBLE
            mBinding.tvMsg.visibility = View.VISIBLE
        }
        mViewModel.returnFormBeanListData().observe(this) {
            // A null result keeps the previous report list instead of clearing it.
            if (it != null) {
                reportFormBeanList = it
            }
        }
        mViewModel.returnStockStateBean().observe(this) {
            if (it != null) {
                // 启用审单
                AppSPUtils.put(
                    "enable_audit", if (it.enableAudit.isNullOrEmpty()) "1" else it.enableAudit
                )

                // 启用收发货
                val enableDeliveryOrder = StringUtil.setNullToNullStr(it.enableDeliveryOrder)
                // As with enable_audit above, a null or empty value falls back to "1" before it is
                // stored, here under take_delivery_goods.
                AppSPUtils.put(
                    "take_delivery_goods", if (enableDeliveryOrder
                            .isNullOrEmpty()
                    ) "1" else enableDeliveryOrder
                )
                // Recorded before the settlement build below so that initSettlementDataView sees
                // this response's value. With the two steps swapped, it would read the value from
                // the previous response.
                invtEnabled2 = it.invtEnabled
                // Rebuilds the settlement grid with the fresh invtEnabled2. The
                // inventory-activation observer can also schedule a build 800 ms after its own
                // result, so the grid may be built twice.
                if (PowerBean.closeAnAccount) {
                    initSettlementDataView()
                }
                // An invtEnabled of "1" skips the inventory grid here: tvInventory is not made
                // visible, and inventoryList and its adapter keep whatever they last held.
                if (it.invtEnabled == "1") {
                    resetStockView()
                } else {
                    // type 仓库类型 1 -> 工业仓 2 -> 商业仓
                    AppSPUtils.put("warehouse", it.industryType)
                    // The title is shown before the builder runs. initInventoryDataView hides it
                    // again if no candidate passes its permission flag.
                    mBinding.tvInventory.visibility = View.VISIBLE
                    // For industryType "2" the builder adds the agent summary entry to the eleven
                    // common candidates. Any other value, including "1", yields only the eleven.
                    initInventoryDataView(it.industryType)
                }
            }
        }
        mViewModel.returnJurisdiction().observe(this) {
            // Permission-list result. The loading dialog opened in initData is dismissed here, and
            // the finance grid is rebuilt on every emission, which needs menuFinanceListAdapter
            // from initData.
            hideLoading()
            initFinanceDataView()
            if (!PowerBean.inventory) {
                resetStockView()
            }

            // initFlag makes the two follow-up requests go out once per activity instance, even if
            // this observer fires again.
            if (!initFlag) {
                initFlag = true
                mViewModel.getInventoryActivationStatus(this)
                mViewModel.getCollectionOrPaymentDocApprovalStatus(this)
            }

        }

        mViewModel.returnCollectionOrPaymentDocApprovalStatus().observe(this) {
            // it.data is converted with toString, so a null value is stored as the text "null".
            AppSPUtils.put("audit_status", it.data.toString())
            // The approval book list is fetched only after this status arrives. It uses the userId
            // captured in initData and the tenant id stored at this moment.
            getRequestApprovalBookListData(userId, AppSPUtils.getTenantId())
        }

        mViewModel.returnApprovalBookid().observe(this) {
            // A non-null result stores the approval book id and company name, shows the approval
            // title and grid, and sets status if the id is found in approvalBookList.
            if (it.data != null) {
                AppSPUtils.setApprovalBooksId(it.data!!.setBooksId)
                AppSPUtils.setApprovalBooksName(it.data!!.companyName)
                mBinding.tvApproval.visibility = View.VISIBLE
                mBinding.rvApproval.visibility = View.VISIBLE

                // Example: with approvalBookList holding books A and B and a stored id of B, the
                // loop sets status true. With id C it leaves status unchanged, and every approval
                // tap then toasts.
                for (i in 0 until approvalBookList.size) {
                    if (approvalBookList[i].setBooksId == AppSPUtils.getApprovalBooksId()) {
                        status = true
                    }
                }
            } else {
                // A missing id clears both stored approval values and hides the section.
                // initApprovalDataView still runs below, so the grid and the empty-state views are
                // refreshed either way.
                LogUtils.e("获取账套id失败")
                AppSPUtils.setApprovalBooksId("")
                AppSPUtils.setApprovalBooksName("")
                mBinding.tvApproval.visibility = View.GONE
                mBinding.rvApproval.visibility = View.GONE
            }
            initApprovalDataView()
        }

        // Handled like returnApprovalBookid, except that the result is the id itself, so a
        // successful answer leaves the stored company name as it was.
        mViewModel.returnApprovalBookid2().observe(this) {
            if (it.data != null) {
                AppSPUtils.setApprovalBooksId(it.data!!)
                mBinding.tvApproval.visibility = View.VISIBLE
                mBinding.rvApproval.visibility = View.VISIBLE

                for (i in 0 until approvalBookList.size) {
                    if (approvalBookList[i].setBooksId == AppSPUtils.getApprovalBooksId()) {
                        status = true
                    }
                }
            } else {
                LogUtils.e("获取账套id失败")
                AppSPUtils.setApprovalBooksId("")
                AppSPUtils.setApprovalBooksName("")
                mBinding.tvApproval.visibility = View.GONE
                mBinding.rvApproval.visibility = View.GONE
            }
            initApprovalDataView()
        }

        mViewModel.resultInventoryActivationStatus().observe(this) {
            // A non-null data value overwrites state. A null one keeps the earlier state but still
            // takes the else branch below.
            if (it.data != null) {
                state = it.data!!
            }
            // Only an activation status of "1" builds the purchase, production and sales grids and
            // sends the stock-state query from this observer.
            if (it.data != null && it.data == "1") {
                // Inside this branch state is always "1", so this sets inventoryWarning to true.
                // That flag later lets the 库存预警 candidate pass the inventory filter.
                PowerBean.inventoryWarning = TextUtils.equals("1", state)
                // Each section title below is made visible before its builder runs, and each
                // builder hides its title again when its filtered list is empty.
                if (PowerBean.purchase) {
                    mBinding.tvPurchaseTitle.visibility = View.VISIBLE
                    initPurchaseDataView()
                } else {
                    showNullView = false
                    mBinding.tvPurchaseTitle.visibility = View.GONE
                }
                if (PowerBean.cwproduction) {
                    mBinding.tvProductionTxt.visibility = View.VISIBLE
                    initProductionDataView()
                } else {
                    showNullView = false
                    mBinding.tvProductionTxt.visibility = View.GONE
                }
                // Sales depends on the saleOrderEnable preference read in initData, not on a
                // PowerBean flag.
                if (saleOrderEnable == "1") {
                    mBinding.tvSales.visibility = View.VISIBLE
                    initSalesDataView()
                } else {
                    showNullView = false
                    mBinding.tvSales.visibility = View.GONE
                }
                // The stock-state answer builds the inventory grid, so in this observer inventory
                // appears only after activation status "1".
                mViewModel.queryStockState(this)
            } else {
                // Any other status hides five section titles. The RecyclerViews themselves are not
                // hidden here, and their adapters keep whatever data they last received.
                mBinding.tvProductionTxt.visibility = View.GONE
                mBinding.tvPurchaseTitle.visibility = View.GONE
                mBinding.tvSales.visibility = View.GONE
                mBinding.tvSettlement.visibility = View.GONE
                mBinding.tvInventory.visibility = View.GONE

                resetStockView()
            }

            // Runs after either branch. With closeAnAccount the settlement title is shown and the
            // grid is built 800 ms later on the main looper, reading state, invtEnabled2 and
            // cashierEnable as they are at that time. For example, state "0" with cashierEnable
            // "1" leaves only the journal candidate.
            if (PowerBean.closeAnAccount) {
                mBinding.tvSettlement.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    initSettlementDataView()
                }, 800)
            } else {
                // Without closeAnAccount, showNullView is forced to true, replacing whatever the
                // purchase, production and sales builders just set.
                showNullView = true
                mBinding.tvSettlement.visibility = View.GONE
            }
        }
    }

    // 财务相关
    private fun initFinanceDataView() {
        // Rebuilds from scratch on each call: financeList is cleared, four candidates are created
        // in a fixed order, and only those whose PowerBean flag is true are kept. For example,
        // Certificate and Report true with the other two false gives a two-item grid with 凭证 first
        // and 报表 second.
        financeList.clear()
        var list = ArrayList<MenuPermissionsBean>()
        var newPermissionsListBeanCredentials = MenuPermissionsBean()
        newPermissionsListBeanCredentials.id = R.mipmap.icon_voucher2
        newPermissionsListBeanCredentials.name = "凭证"
        newPermissionsListBeanCredentials.status = PowerBean.Certificate
        list.add(newPermissionsListBeanCredentials)

        newPermissionsListBeanCredentials = MenuPermissionsBean()
        newPermissionsListBeanCredentials.id = R.mipmap.icon_subsidiary_ledger2
        newPermissionsListBeanCredentials.name = "明细账"
        newPermissionsListBeanCredentials.status = PowerBean.Detail_account
        list.add(newPermissionsListBeanCredentials)

        newPermissionsListBeanCredentials = MenuPermissionsBean()
        newPermissionsListBeanCredentials.id = R.mipmap.icon_reportform2
        newPermissionsListBeanCredentials.name = "报表"
        newPermissionsListBeanCredentials.status = PowerBean.Report
        list.add(newPermissionsListBeanCredentials)

        newPermissionsListBeanCredentials = MenuPermissionsBean()
        newPermissionsListBeanCredentials.id = R.mipmap.icon_bossdata2
        newPermissionsListBeanCredentials.name = "老板看板"
        newPermissionsListBeanCredentials.status = PowerBean.bossKanBan
        list.add(newPermissionsListBeanCredentials)
        // Filtering keeps the candidates' order. That order is what the grid shows and what the
        // finance click listener indexes by position.
        for (i in list.indices) {
            if (list[i].status) {
                financeList.add(list[i])
            }
        }
        menuFinanceListAdapter.setNewData(financeList)
        // Unlike the other builders, this one both hides and shows its own title, and no other
        // code here sets tvFinance visible.
        if (financeList.size == 0) {
            showNullView = true
            mBinding.tvFinance.visibility = View.GONE
        } else {
            showNullView = false
            mBinding.tvFinance.visibility = View.VISIBLE
        }
    }

    // 结算相关
    private fun initSettlementDataView() {
        // The list is cleared first, so repeated calls, such as the stock-state build and the
        // delayed build, replace the grid rather than append to it.
        settlementList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        // The journal candidate exists only when cashierEnable is "1", and PowerBean.Journal must
        // still be true for it to be kept.
        if (cashierEnable == "1") {
            var newPermissionsListBeanCashier = MenuPermissionsBean()
            newPermissionsListBeanCashier.id = R.mipmap.icon_cashier2
            newPermissionsListBeanCashier.name = "日记账"
            newPermissionsListBeanCashier.status = PowerBean.Journal
            list.add(newPermissionsListBeanCashier)
        }

        // The four payment and receipt candidates need an activation state of "1" and an
        // invtEnabled2 other than "1". For example, state "1" with invtEnabled2 still "" before
        // any stock state offers them, while invtEnabled2 "1" leaves at most the journal.
        if (state == "1" && invtEnabled2 != "1") {
            var newPermissionsListBeanAdvancePaymentForm = MenuPermissionsBean()
            newPermissionsListBeanAdvancePaymentForm.id = R.mipmap.icon_advance_payment_form
            newPermissionsListBeanAdvancePaymentForm.name = "预付款单"
            newPermissionsListBeanAdvancePaymentForm.status = PowerBean.advanceSingle
            list.add(newPermissionsListBeanAdvancePaymentForm)

            newPermissionsListBeanAdvancePaymentForm = MenuPermissionsBean()
            newPermissionsListBeanAdvancePaymentForm.id = R.mipmap.icon_payment_order_log
            newPermissionsListBeanAdvancePaymentForm.name = "付款单"
            newPermissionsListBeanAdvancePaymentForm.status = PowerBean.paymentOrder
            list.add(newPermissionsListBeanAdvancePaymentForm)

            newPermissionsListBeanAdvancePaymentForm = MenuPermissionsBean()
            newPermissionsListBeanAdvancePaymentForm.id = R.mipmap.icon_advance_receipt
            newPermissionsListBeanAdvancePaymentForm.name = "预收款单"
            newPermissionsListBeanAdvancePaymentForm.status = PowerBean.advanceReceived
            list.add(newPermissionsListBeanAdvancePaymentForm)

            newPermissionsListBeanAdvancePaymentForm = MenuPermissionsBean()
            newPermissionsListBeanAdvancePaymentForm.id = R.mipmap.icon_receipt_order_log
            newPermissionsListBeanAdvancePaymentForm.name = "收款单"
            newPermissionsListBeanAdvancePaymentForm.status = PowerBean.receivedOrder
            list.add(newPermissionsListBeanAdvancePaymentForm)
        }

        for (i in list.indices) {
            if (list[i].status) {
                settlementList.add(list[i])
            }
        }
        menuSettlementListAdapter.setNewData(settlementList)
        // An empty list hides the title, but a non-empty one does not show it here; only the
        // inventory-activation observer makes tvSettlement visible.
        if (settlementList.size == 0) {
            showNullView = true
            mBinding.tvSettlement.visibility = View.GONE
        } else {
            showNullView = false
        }
    }

    // 采购相关
    private fun initPurchaseDataView() {
        // Five fixed candidates, each filtered by its PowerBean flag. The caller makes the title
        // visible, and this method only hides it when nothing passes.
        purchaseList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        var purchaseData = MenuPermissionsBean()
        purchaseData.id = R.mipmap.icon_purchase_order_log
        purchaseData.name = "采购订单"
        purchaseData.status = PowerBean.purchaseOrder
        list.add(purchaseData)

        purchaseData = MenuPermissionsBean()
        purchaseData.id = R.mipmap.icon_supplier_management_log
        purchaseData.name = "供应商管理"
        purchaseData.status = PowerBean.supplier
        list.add(purchaseData)

        purchaseData = MenuPermissionsBean()
        purchaseData.id = R.mipmap.icon_supplier_statement_log
        purchaseData.name = "供应商对账单"
        purchaseData.status = PowerBean.supplier_statement
        list.add(purchaseData)

        purchaseData = MenuPermissionsBean()
        purchaseData.id = R.mipmap.icon_purchase_invoice_log
        purchaseData.name = "采购发票"
        purchaseData.status = PowerBean.purchase_invoice
        list.add(purchaseData)

        purchaseData = MenuPermissionsBean()
        purchaseData.id = R.mipmap.icon_purchase_unit_price
        purchaseData.name = "采购单价"
        purchaseData.status = PowerBean.purchase_unit_price
        list.add(purchaseData)

        for (i in list.indices) {
            if (list[i].status) {
                purchaseList.add(list[i])
            }
        }
        // The adapter receives purchaseList itself, the list the purchase click listener later
        // indexes by position.
        menuPurchaseListAdapter.setNewData(purchaseList)
        if (purchaseList.size == 0) {
            showNullView = true
            mBinding.tvPurchaseTitle.visibility = View.GONE
        } else {
            showNullView = false
        }
    }

    // 生产相关
    private fun initProductionDataView() {
        // Builds the production grid from a long fixed candidate list, each gated by its own
        // PowerBean flag. The click listener matches these exact name strings, so an entry renamed
        // here must also be renamed in setListener, or taps on it do nothing.
        productionList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        var productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_processing_order_log
        productionData.name = "加工单"
        productionData.status = PowerBean.cwzwclprocessingorder
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_work_order_log
        productionData.name = "报工单"
        productionData.status = PowerBean.cwzwclworkorder
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_material_requirements_log
        productionData.name = "物料需求"
        productionData.status = PowerBean.cwzwclmaterialrequirements
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_material_return_sheet_log
        productionData.name = "退料单"
        productionData.status = PowerBean.cwzwclreturnmaterial
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_replenishment_list_log
        productionData.name = "补料单"
        productionData.status = PowerBean.cwzwclreplenishment
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_acceptance_certificate_log
        productionData.name = "验收单"
        productionData.status = PowerBean.cwzwclacceptancesheet
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_outsourcing_document_log
        productionData.name = "委外单"
        productionData.status = PowerBean.cwzwcloutsourcingorder
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_process_schedule_log
        productionData.name = "工序进度表"
        productionData.status = PowerBean.working_procedure
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_daily_production_report_log
        productionData.name = "生产日报表"
        productionData.status = PowerBean.daily_production_report
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_summary_manufactured_goods_log
        productionData.name = "生产商品汇总"
        productionData.status = PowerBean.commodity_summary
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_workshop2
        productionData.name = "车间"
        productionData.status = PowerBean.Data_upload
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_rwgl_log
        productionData.name = "任务管理"
        productionData.status = PowerBean.account_cwconcrete_order
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_cxtj_log
        productionData.name = "产销统计"
        productionData.status = PowerBean.account_productionandmarketing
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_pfgl_log
        productionData.name = "三一配方管理"
        productionData.status = PowerBean.account_jbrecipe
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_weighing_data_log
        productionData.name = "原材料称重数据"
        productionData.status = PowerBean.tStandard
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_production_data_log
        productionData.name = "生产数据"
        productionData.status = PowerBean.jbOutmaster
        list.add(productionData)

        productionData = MenuPermissionsBean()
        // Reuses the material requirements icon, so in the click listener only the name tells this
        // entry apart from 物料需求.
        productionData.id = R.mipmap.icon_material_requirements_log
        productionData.name = "原材料使用管理"
        productionData.status = PowerBean.raw_material_usge
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_vehicle_cost_management
        productionData.name = "车辆费用管理"
        productionData.status = PowerBean.vehicle_cost_management
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_dispatching_management
        productionData.name = "调度管理"
        productionData.status = PowerBean.jb_trucks
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_laboratory_management
        productionData.name = "实验室管理"
        productionData.status = PowerBean.laboratory_tube
        list.add(productionData)

        // Shares both the icon and the PowerBean.tStandard flag with the raw-material weighing
        // entry, so the two appear or disappear together. The click listener tells them apart by
        // name and passes type "1" here and "0" there.
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_weighing_data_log
        productionData.name = "混凝土称重数据"
        productionData.status = PowerBean.tStandard
        list.add(productionData)

        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_kyle_recipe_management
        productionData.name = "凯尔配方管理"
        productionData.status = PowerBean.jb_recipe_kr
        list.add(productionData)

        // 商混看板
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_commercial_concrete_billboard
        productionData.name = "商混看板"
        productionData.status = PowerBean.commercial_concrete_billboard
        list.add(productionData)

        // 商混监控
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_business_mix_monitoring
        productionData.name = "商混监控"
        productionData.status = PowerBean.account_sh_supervisory_control
        list.add(productionData)

        // 商混-正反转统计
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_positive_reverse_statistics
        productionData.name = "正反转统计"
        productionData.status = PowerBean.account_sh_reversible
        list.add(productionData)

        // 商混派送视频
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_ccd_video
        productionData.name = "混凝土派送视频"
        productionData.status = PowerBean.cw_shanghun_bill_uploads
        list.add(productionData)

        // 商混派送详情
        productionData = MenuPermissionsBean()
        productionData.id = R.mipmap.icon_concrete_delivery_details
        productionData.name = "混凝土派送详情"
        productionData.status = PowerBean.concrete_delivery_details
        list.add(productionData)

        // Only candidates whose status flag is true reach productionList, in the order they were
        // added above.
        for (i in list.indices) {
            if (list[i].status) {
                productionList.add(list[i])
            }
        }
        menuPermissionsListAdapter.setNewData(productionList)
        // As in the other builders, an empty result hides the title and sets showNullView; a
        // non-empty one leaves the title as the caller set it.
        if (productionList.size == 0) {
            showNullView = true
            mBinding.tvProductionTxt.visibility = View.GONE
        } else {
            showNullView = false
        }
    }

    // 销售
    private fun initSalesDataView() {
        // Five sales candidates filtered by their flags. The saleOrderEnable check happens in the
        // caller, not here.
        salesList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        var salesData = MenuPermissionsBean()
        salesData.id = R.mipmap.icon_sales_order
        salesData.name = "销售订单"
        salesData.status = PowerBean.salesOrder
        list.add(salesData)

        salesData = MenuPermissionsBean()
        salesData.id = R.mipmap.icon_customer_management
        salesData.name = "客户管理"
        salesData.status = PowerBean.customer
        list.add(salesData)

        salesData = MenuPermissionsBean()
        salesData.id = R.mipmap.icon_customer_statement
        salesData.name = "客户对账单"
        salesData.status = PowerBean.customer_statement
        list.add(salesData)

        salesData = MenuPermissionsBean()
        salesData.id = R.mipmap.icon_sales_invoice_log
        salesData.name = "销售发票"
        salesData.status = PowerBean.sales_invoice
        list.add(salesData)

        salesData = MenuPermissionsBean()
        salesData.id = R.mipmap.icon_sales_unit_price
        salesData.name = "销售单价"
        salesData.status = PowerBean.sales_unit_price
        list.add(salesData)

        for (i in list.indices) {
            if (list[i].status) {
                salesList.add(list[i])
            }
        }
        menuSalesListAdapter.setNewData(salesList)
        if (salesList.size == 0) {
            showNullView = true
            mBinding.tvSales.visibility = View.GONE
        } else {
            showNullView = false
        }
    }

    // 库存
    private fun initInventoryDataView(industryType: String) {
        // Rebuilds the inventory grid for the given warehouse type. The caller sets the title
        // visible before this runs, and this method hides it only when nothing passes.
        inventoryList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        var inventoryData = MenuPermissionsBean()

        inventoryData.id = R.mipmap.icon_cprkd
        inventoryData.name = "产品入库单"
        // This entry is shown when account_product_storage is true, but its click checks
        // account_product_storage_save, so a visible entry can still answer with the 暂无权限 toast.
        inventoryData.status = PowerBean.account_product_storage
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_stock_in_order_number
        inventoryData.name = "入库单"
        inventoryData.status = PowerBean.godownEntry
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_stock_in_order
        inventoryData.name = "出库单"
        inventoryData.status = PowerBean.outboundDeliveryOrder
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_inventory_sheet
        inventoryData.name = "盘点单"
        inventoryData.status = PowerBean.blitem
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_inventory_sheet_record
        inventoryData.name = "盘点记录"
        inventoryData.status = PowerBean.InventoryRecords
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_inventory_adjustment_sheet_log
        inventoryData.name = "调库单"
        inventoryData.status = PowerBean.calloutInvoices
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_bill_lading
        inventoryData.name = "提货单"
        inventoryData.status = PowerBean.delivery_order
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_document_stay_issued_log
        inventoryData.name = "待出库单"
        inventoryData.status = PowerBean.toBeDelivered
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_stay_warehouse_doc_log
        inventoryData.name = "待入库单"
        inventoryData.status = PowerBean.storageWarehousing
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_summary_number
        inventoryData.name = "汇总表"
        inventoryData.status = PowerBean.summarySheet
        list.add(inventoryData)

        inventoryData = MenuPermissionsBean()
        inventoryData.id = R.mipmap.icon_inventory_warning
        inventoryData.name = "库存预警"
        // inventoryWarning is set by the inventory-activation observer, so this entry's visibility
        // depends on that observer having run before the stock-state answer.
        inventoryData.status = PowerBean.inventoryWarning
        list.add(inventoryData)


        // Only warehouse type "2" adds the agent summary candidate. Its click opens
        // ActivityAgentSummaryTable, gated by inventorySales.
        if (industryType == "2") {
            inventoryData = MenuPermissionsBean()
            inventoryData.id = R.mipmap.icon_summary
            inventoryData.name = "代存(销)汇总表"
            inventoryData.status = PowerBean.inventorySales
            list.add(inventoryData)
        }

        for (i in list.indices) {
            if (list[i].status) {
                inventoryList.add(list[i])
            }
        }
        menuInventoryListAdapter.setNewData(inventoryList)
        // An empty inventory list hides tvInventory again, undoing the visibility the stock-state
        // observer set just before the call.
        if (inventoryList.size == 0) {
            showNullView = true
            mBinding.tvInventory.visibility = View.GONE
        } else {
            showNullView = false
        }
    }

    /**
     * Set by the jurisdiction observer the first time it fires, so the inventory-activation and
     * approval-status requests go out once per activity instance.
     */
    private var initFlag = false

    // 审批
    private fun initApprovalDataView() {
        // Every approval candidate has status true, so the filter keeps all five and approvalList
        // always ends with five entries. Access is controlled at tap time by the status field and
        // the stored approval book id instead.
        approvalList.clear()
        val list = ArrayList<MenuPermissionsBean>()
        var approvalData = MenuPermissionsBean()
        approvalData.id = R.mipmap.icon_for_approval_log
        approvalData.name = "办公"
        approvalData.status = true
        list.add(approvalData)

        approvalData = MenuPermissionsBean()
        approvalData.id = R.mipmap.icon_statistics_log
        approvalData.name = "统计"
        approvalData.status = true
        list.add(approvalData)

        approvalData = MenuPermissionsBean()
        approvalData.id = R.mipmap.icon_punch_log
        approvalData.name = "打卡"
        approvalData.status = true
        list.add(approvalData)

        approvalData = MenuPermissionsBean()
        approvalData.id = R.mipmap.icon_sign_in
        approvalData.name = "签到"
        approvalData.status = true
        list.add(approvalData)

        approvalData = MenuPermissionsBean()
        approvalData.id = R.mipmap.icon_address_book
        approvalData.name = "通讯录"
        approvalData.status = true
        list.add(approvalData)

        for (i in list.indices) {
            if (list[i].status) {
                approvalList.add(list[i])
            }
        }
        // Because approvalList is never empty here, showNullView ends false and the branch below
        // hides itemView and tvMsg every time this method runs, including after a missing approval
        // book id.
        menuApprovalListAdapter.setNewData(approvalList)
        if (approvalList.size == 0) {
            showNullView = true
        } else {
            showNullView = false
        }
        if (showNullView) {
            mBinding.itemView.visibility = View.VISIBLE
            mBinding.tvMsg.visibility = View.VISIBLE
        } else {
            mBinding.itemView.visibility = View.GONE
            mBinding.tvMsg.visibility = View.GONE
        }
    }

    /**
     * Opens the credentials screen; tvMore opens the same screen.
     */
    override fun voucherOnClick() {
        startActivity(Intent(this, Activity_View_Credentials::class.java))
    }

    /**
     * Opens Activity_WorkShop_data, the same screen as the production grid's 车间 entry.
     */
    override fun ReportForm() {
        startActivity(Intent(this, Activity_WorkShop_data::class.java))
    }

    /**
     * Builds the same intent as the settlement grid's 日记账 entry: Activity_Workshop with status 0.
     */
    override fun cashier() {
        val intent = Intent(this, Activity_Workshop::class.java)
        intent.putExtra("status", 0)
        startActivity(intent)
    }

    override fun tvMore() {
        startActivity(Intent(this, Activity_View_Credentials::class.java))
    }

    /**
     * Opens Activity_Voucher, which is also what the finance grid's 凭证 entry opens.
     */
    override fun accountBook() {
        startActivity(Intent(this, Activity_Voucher::class.java))
    }

    override fun initView() {
        super.initView()
        // Binds this activity both as the base feature view and as the voucher variable, so the
        // layout can call back into this class.
        mBinding.setBaseFeatureView(this)
        mBinding.voucher = this
        // A single DividerItemDecoration instance is shared by all seven grids below, so the
        // drawable set on it applies to every one of them.
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL) // 添加下划线
        val mDivider = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent13)
        // The !! throws if the drawable cannot be loaded, before any grid has been configured.
        dividerItemDecoration.setDrawable(mDivider!!)

        mBinding.rvProduction.addItemDecoration(dividerItemDecoration)
        // Every grid uses four columns, so a section with n entries takes ceil(n/4) rows. For
        // example, five purchase entries fill two rows, and the eleven common inventory entries
        // fill three.
        mBinding.rvProduction.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvProduction.isNestedScrollingEnabled = false

        mBinding.rvPurchase.addItemDecoration(dividerItemDecoration)
        mBinding.rvPurchase.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvPurchase.isNestedScrollingEnabled = false

        mBinding.rvSettlement.addItemDecoration(dividerItemDecoration)
        mBinding.rvSettlement.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvSettlement.isNestedScrollingEnabled = false

        mBinding.rvFinance.addItemDecoration(dividerItemDecoration)
        mBinding.rvFinance.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvFinance.isNestedScrollingEnabled = false

        mBinding.rvSalesOrder.addItemDecoration(dividerItemDecoration)
        mBinding.rvSalesOrder.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvSalesOrder.isNestedScrollingEnabled = false

        mBinding.rvInventory.addItemDecoration(dividerItemDecoration)
        mBinding.rvInventory.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvInventory.isNestedScrollingEnabled = false

        mBinding.rvApproval.addItemDecoration(dividerItemDecoration)
        mBinding.rvApproval.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvApproval.isNestedScrollingEnabled = false

        // The title comes from the launching intent's "name" extra. getStringExtra returns null
        // when the extra is absent, which leaves the title empty. The 通讯录 approval entry later
        // forwards this text as its own "name" extra.
        mBinding.tvTitle.text = intent.getStringExtra("name")
    }

    // 去掉沉浸式标题
    override fun isStatusBarEnabled(): Boolean {
        // Inverts the base class setting, so this screen opts out whenever the base would opt in.
        return !super.isStatusBarEnabled()
    }

    override fun initData() {
        super.initData()

        // 生产
        menuPermissionsListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        // Each adapter must exist before setListener attaches its click listener and before any
        // observer calls a section builder, because all seven are lateinit.
        mBinding.rvProduction.adapter = menuPermissionsListAdapter

        // 采购
        menuPurchaseListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvPurchase.adapter = menuPurchaseListAdapter

        // 结算
        menuSettlementListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvSettlement.adapter = menuSettlementListAdapter

        // 财务
        menuFinanceListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvFinance.adapter = menuFinanceListAdapter

        // 销售
        menuSalesListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvSalesOrder.adapter = menuSalesListAdapter

        // 库存
        menuInventoryListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvInventory.adapter = menuInventoryListAdapter

        // 审批
        menuApprovalListAdapter = MenuPermissionsListAdapter(R.layout.item_menu_permissions_list)
        mBinding.rvApproval.adapter = menuApprovalListAdapter

        // userId is captured once here, and later calls to getRequestApprovalBookListData use this
        // value.
        userId = AppSPUtils.getUserId()

        var bean = AppMenuBean()
        // The menu request body carries systemId "1" together with this user and the current book
        // id from AppSPUtils.
        bean.systemId = "1"
        bean.userId = userId
        bean.bookId = AppSPUtils.getBooksId()
        // The as String casts throw ClassCastException if these preferences hold a non-string
        // value. A missing key yields the "" default, which leaves out the journal candidate and
        // keeps the sales grid hidden.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        saleOrderEnable = AppSPUtils.get("saleOrderEnable", "") as String

        // The loading dialog stays up until the jurisdiction observer or the permission-error
        // observer hides it.
        showLoading()
        // The bean is serialised with Gson and sent as a UTF-8 JSON request body.
        val json = Gson().toJsonTree(bean).toString()
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.postAppMenuOperator(this, requestBody)
        // The approval section starts hidden and is shown only by an approval-book-id observer
        // that receives a non-null id.
        mBinding.tvApproval.visibility = View.GONE
        mBinding.rvApproval.visibility = View.GONE
    }

    override fun setListener() {
        super.setListener()
        // All seven listeners follow one pattern: read the entry at position from the backing
        // list, drop the tap if UiUtils.doubleClick2 reports a repeat, then dispatch on the
        // entry's display name. A name with no matching branch does nothing.
        menuInventoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = inventoryList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }

            when (bean.name) {
                "入库单" -> {
                    // pageJump checks again the flag that was used to show the entry, so a flag
                    // that changed after the grid was built produces a toast instead of a launch.
                    pageJump(
                        PowerBean.godownEntry, Intent(
                            this, ActivityIndustrialWarehousingList::class.java
                        )
                    )
                }
                "出库单" -> {
                    // Uses isClick rather than pageJump because the target depends on the stored
                    // warehouse type: "2" opens the business list, and anything else, including an
                    // unset value, opens the industry list.
                    if(isClick(PowerBean.outboundDeliveryOrder)){
                        if (AppSPUtils.get("warehouse", "").toString() == "2") {
                            startActivity(
                                Intent(this, ActivityOutboundOrderBusinessList::class.java)
                            )
                        } else {
                            startActivity(Intent(this, ActivityOutboundOrderIndustryList::class.java))
                        }
                    }
                }
                "提货单" -> pageJump(
                    PowerBean.delivery_order, Intent(
                        this, ActivityBillLading::class.java
                    )
                )
                "汇总表" -> pageJump(
                    PowerBean.summarySheet, Intent(this, ActivitySummaryTable::class.java)
                )
                "盘点单" -> pageJump(
                    PowerBean.blitem, Intent(this, ActivityInventorySheet::class.java)
                )
                "调库单" -> pageJump(
                    PowerBean.calloutInvoices, Intent(this, ActivityInventoryAdjustmentSheet::class.java)
                )
                "库存预警" -> pageJump(
                    PowerBean.inventoryWarning, Intent(this, InventoryWarningActivity::class.java)
                )
                "待入库单" -> pageJump(
                    PowerBean.storageWarehousing, Intent(
                        this, ActivityStayWarehouseDoc::class.java
                    )
                )
                "待出库单" -> pageJump(
                    PowerBean.toBeDelivered, Intent(this, ActivityDocumentStayIssued::class.java)
                )
                "盘点记录" -> pageJump(
                    PowerBean.InventoryRecords, Intent(
                        this, ActivityInventorySheetRecord::class.java
                    )
                )
                "代存(销)汇总表" -> pageJump(
                    PowerBean.inventorySales, Intent(this, ActivityAgentSummaryTable::class.java)
                )
                "产品入库单" -> pageJump(
                    PowerBean.account_product_storage_save,
                    Intent(this, ActivityNewAddStorageDetails::class.java)
                )
            }
        }

        // Finance entries open their screens directly, without a pageJump check; their visibility
        // was already filtered by the PowerBean flags in initFinanceDataView.
        menuFinanceListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = financeList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            when (bean.name) {
                "凭证" -> startActivity(Intent(this, Activity_Voucher::class.java))
                "明细账" -> startActivity(
                    Intent(
                        this, Activity_Subsidiary_Ledger_Subject::class.java
                    )
                )
                "报表" -> {
                    // Same intent as reportForm, with the stored sysdictid and the current report
                    // list.
                    var intent = Intent(this, ActivityReportFormType::class.java)
                    intent.putExtra("sysdictid", AppSPUtils.getSysdictId())
                    intent.putExtra("list", reportFormBeanList as Serializable)
                    startActivity(intent)
                }
                "老板看板" -> startActivity(
                    Intent(
                        this, Activity_Bossdata::class.java
                    )
                )
            }
        }

        // Settlement taps go through pageJump, except 日记账, which opens the same Activity_Workshop
        // intent as cashier with no flag check.
        menuSettlementListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = settlementList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            when (bean.name) {
                "预付款单" -> pageJump(
                    PowerBean.advanceSingle, Intent(this, ActivityAdvancePaymentOrder::class.java)
                )
                "付款单" -> pageJump(
                    PowerBean.paymentOrder, Intent(this, ActivityPaymentOrder::class.java)
                )
                "收款单" -> pageJump(
                    PowerBean.receivedOrder, Intent(this, ActivityReceiptOrder::class.java)
                )
                "预收款单" -> pageJump(
                    PowerBean.advanceReceived, Intent(this, ActivityAdvanceReceiptOrder::class.java)
                )
                "日记账" -> {
                    val intent = Intent(this, Activity_Workshop::class.java)
                    intent.putExtra("status", 0)
                    startActivity(intent)
                }
            }
        }

        // Each purchase entry checks again, through pageJump, the flag it was filtered by.
        menuPurchaseListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = purchaseList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            when (bean.name) {
                "采购订单" -> pageJump(
                    PowerBean.purchaseOrder, Intent(this, ActivityPurchaseOrder::class.java)
                )
                "供应商管理" -> pageJump(
                    PowerBean.supplier, Intent(this, ActivitySupplierManagement::class.java)
                )
                "供应商对账单" -> pageJump(
                    PowerBean.supplier_statement, Intent(this, ActivitySupplierStatement::class.java)
                )
                "采购发票" -> pageJump(
                    PowerBean.purchase_invoice, Intent(this, ActivityPurchaseInvoice::class.java)
                )
                "采购单价" -> pageJump(
                    PowerBean.purchase_unit_price, Intent(this, ActivityPurchaseUnitPrice::class.java)
                )
            }
        }

        menuApprovalListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = approvalList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            // Every approval tap is refused with a toast until the approval book id has matched
            // the book list. The check comes before the dispatch, so 打卡 and 签到 are blocked as
            // well.
            if(!status){
               return@setOnItemClickListener ToastUtils.showShort("没有对应的协同账套")
            }
            when (bean.name) {
                "办公" -> {
                    val approvalBooksId = AppSPUtils.getApprovalBooksId()
                    // A blank approval book id ends the tap silently.
                    if (approvalBooksId.isNotBlank()) {
                        // The approval-URL switch is turned on before the permission request, and
                        // onResume turns it off again when the user returns.
                        AppSPUtils.setEnableApprovalUrl(true)
                        mViewModel.getApprovalPermission(this)
                        // The screen opens 700 ms later whether or not the permission request has
                        // answered, and pageJump(true, …) always launches.
                        Handler(Looper.getMainLooper()).postDelayed({
                            pageJump(true,Intent(this, ActivityForApproval::class.java))
                        }, 700)
                    }
                }
                "统计" -> {
                    val approvalBooksId = AppSPUtils.getApprovalBooksId()
                    // Same sequence as 办公: switch on, permission request, then launch after 700
                    // ms, here for the statistics screen.
                    if (approvalBooksId.isNotBlank()) {
                        AppSPUtils.setEnableApprovalUrl(true)
                        mViewModel.getApprovalPermission(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            pageJump(
                                true,
                                Intent(this, ActivityForApprovalStatistics::class.java)
                            )
                        }, 700)
                    }
                }
                "打卡", "签到" -> {
                    // The clock-in and sign-in entries ask for the location, network and file
                    // permissions; their listeners open the punch clock or the sign-in screen once
                    // all are granted and the approval book id is known.
                    XXPermissions.with(this).constantRequest()
                        .permission(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.INTERNET,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            )
                        )
                        .request(if (bean.name == "打卡") PunchClockPermissionListener(this) else SignInPermissionListener(this))
                }
                "通讯录" -> {
                    val approvalBooksId = AppSPUtils.getApprovalBooksId()
                    // Same sequence again, and the title text is forwarded to the address book
                    // screen as its "name" extra.
                    if (approvalBooksId.isNotBlank()) {
                        AppSPUtils.setEnableApprovalUrl(true)
                        mViewModel.getApprovalPermission(this)
                        Handler(Looper.getMainLooper()).postDelayed({
                            pageJump(
                                true,
                                Intent()
                                    .setClass(this, AddressBookForApprovalActivity::class.java)
                                    .putExtra(
                                        "name", mBinding.tvTitle.text.toString()
                                    )
                            )
                        }, 700)
                    }

                }
            }
        }

        // Sales entries go through pageJump with the flag each was filtered by in
        // initSalesDataView.
        menuSalesListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = salesList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            when (bean.name) {
                "销售订单" -> pageJump(
                    PowerBean.salesOrder, Intent(this, ActivitySalesOrder::class.java)
                )
                "客户管理" -> pageJump(
                    PowerBean.customer, Intent(this, ActivityCustomerManagement::class.java)
                )
                "客户对账单" -> pageJump(
                    PowerBean.customer_statement, Intent(this, ActivityCustomerStatement::class.java)
                )
                "销售单价" -> pageJump(
                    PowerBean.sales_unit_price, Intent(this, ActivitySalesUnitPrice::class.java)
                )
                "销售发票" -> pageJump(
                    PowerBean.sales_invoice, Intent(this, ActivitySalesInvoice::class.java)
                )
            }
        }

        // Production taps are matched by the names set in initProductionDataView. Most go through
        // pageJump; 车间 and 商混监控 launch without a PowerBean check at tap time.
        menuPermissionsListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = productionList[position]
            if (UiUtils.doubleClick2()) {
                return@setOnItemClickListener
            }
            when (bean.name) {
                // 加工单
                "加工单" -> pageJump(
                    PowerBean.cwzwclprocessingorder,
                    Intent(this, ActivityProcessingOrder::class.java)
                )
                // 报工单
                "报工单" -> pageJump(
                    PowerBean.cwzwclworkorder,
                    Intent(this, ActivityWorkOrder::class.java)
                )
                // 物料需求
                "物料需求" -> pageJump(
                    PowerBean.cwzwclmaterialrequirements,
                    Intent(this, ActivityMaterialRequirements::class.java)
                )
                // 退料单
                "退料单" -> pageJump(
                    PowerBean.cwzwclreturnmaterial,
                    Intent(this, ActivityMaterialReturnSheet::class.java)
                )
                // 补料单
                "补料单" -> pageJump(
                    PowerBean.cwzwclreplenishment,
                    Intent(this, ActivityReplenishmentList::class.java)
                )
                // 验收单
                "验收单" -> pageJump(
                    PowerBean.cwzwclacceptancesheet,
                    Intent(this, ActivityAcceptanceCertificate::class.java)
                )
                // 委外单
                "委外单" -> pageJump(
                    PowerBean.cwzwcloutsourcingorder,
                    Intent(this, ActivityOutsourcingDocument::class.java)
                )
                // 工序进度表
                "工序进度表" -> pageJump(
                    PowerBean.working_procedure, Intent(this, ActivityProcessSchedule::class.java)
                )
                "车间" -> startActivity(Intent(this, Activity_WorkShop_data::class.java))
                // 生产日报表
                "生产日报表" -> pageJump(
                    PowerBean.daily_production_report,
                    Intent(this, ActivityDailyProductionReport::class.java)
                )
                // 生产商品汇总
                "生产商品汇总" -> pageJump(
                    PowerBean.commodity_summary,
                    Intent(this, ActivitySummaryManufactureGoods::class.java)
                )
                "任务管理" -> pageJump(
                    PowerBean.account_cwconcrete_order, Intent(this, ActivityTaskManagement::class.java)
                )
                "产销统计" -> pageJump(
                    PowerBean.account_productionandmarketing,
                    Intent(this, ActivityProductionSalesStatistics::class.java)
                )
                "三一配方管理" -> {
                    // Passes flag "0" as an extra, and opening still requires account_jbrecipe.
                    val intent = Intent(this, ActivityRecipeManagement::class.java)
                    intent.putExtra("flag", "0")
                    pageJump(PowerBean.account_jbrecipe, intent)
                }
                 "原材料使用管理" -> pageJump(
                     PowerBean.raw_material_usge,
                     Intent(this, ActivityRawMaterialUsageManagement::class.java)
                 )
                 "混凝土派送视频" -> {
                     // The delivery video screen first asks for storage read and write.
                     // hasPermission opens the screen with type "0" behind
                     // cw_shanghun_bill_uploads without looking at all, so a partial grant still
                     // goes ahead, while a denial does nothing.
                     XXPermissions.with(this).constantRequest()
                         .permission(
                             arrayOf(
                                 Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                 Manifest.permission.READ_EXTERNAL_STORAGE,
                             )
                         )
                         .request(object : OnPermission {
                             override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
                                 val intent = Intent(
                                     this@Activity_SetOfBooks, ActivityCommercialConcreteDeliveryVideo::class.java
                                 )
                                 intent.putExtra("type", "0")
                                 pageJump(PowerBean.cw_shanghun_bill_uploads, intent)
                             }

                             override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                             }
                         })
                }
                 "混凝土派送详情" -> pageJump(
                     PowerBean.concrete_delivery_details,
                     Intent(this, ActivityConcreteDeliveryData::class.java)
                 )
                "车辆排队管理" -> pageJump(
                    PowerBean.app_vehicle_queue,
                    Intent(this, ActivityVehicleQueueManagement::class.java)
                )
                "车辆费用管理" -> pageJump(
                    PowerBean.vehicle_cost_management,
                    Intent(this, ActivityVehicleCostManagement::class.java)
                )

                "商混监控" -> {
                    // Monitoring asks for storage, location, audio and phone-state permissions.
                    // Once hasPermission is called, the screen opens directly with startActivity,
                    // with no PowerBean check at this point.
                    XXPermissions.with(this).constantRequest()
                        .permission(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,
                            )
                        )
                        .request(object : OnPermission {
                            override fun hasPermission(granted: MutableList<String>?, all: Boolean) {
                                startActivity(
                                    Intent(
                                        this@Activity_SetOfBooks, ActivityBusinessMixMonitoring::class.java
                                    )
                                )
                            }

                            override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                            }
                        })
                }
                // 商混看板
                "商混看板" -> pageJump(
                    PowerBean.commercial_concrete_billboard,
                    Intent(this, ActivityCommercialConcreteBillboard::class.java)
                )

                "调度管理" -> pageJump(
                    PowerBean.jb_trucks,
                    Intent(this, ActivityDispatchingManagement::class.java)
                )

                "实验室管理" -> pageJump(
                    PowerBean.laboratory_tube,
                    Intent(this, ActivityLaboratoryManagement::class.java)
                )

                "原材料称重数据" -> {
                    // The raw-material weighing entry opens ActivityWeighingData with type "0".
                    // The concrete weighing entry below opens the same screen with type "1", and
                    // both are gated by tStandard.
                    var intent = Intent(this, ActivityWeighingData::class.java)
                    intent.putExtra("type", "0")
                    pageJump(PowerBean.tStandard, intent)
                }

                "混凝土称重数据" -> {
                    var intent = Intent(this, ActivityWeighingData::class.java)
                    intent.putExtra("type", "1")
                    pageJump(PowerBean.tStandard, intent)
                }

                "生产数据" -> pageJump(
                    PowerBean.jbOutmaster, Intent(this, ActivityProductionData::class.java)
                )

                // 商混正反转统计
                "正反转统计" -> pageJump(
                    PowerBean.account_sh_reversible,
                    Intent(this, ActivityPositiveAndReverseStatistics::class.java)
                )

                "凯尔配方管理" -> {
                    // Like 三一配方管理, passes flag "0", but is gated by jb_recipe_kr.
                    var intent = Intent(this, ActivityKyleRecipeManagement::class.java)
                    intent.putExtra("flag", "0")
                    pageJump(PowerBean.jb_recipe_kr, intent)
                }
            }
        }
    }

    /**
     * Returns the permission flag unchanged and shows the 暂无权限 toast when it is false. Used where
     * the caller has to choose the target after the check.
     */
    private fun isClick(jurisdiction: Boolean): Boolean {
        if (!jurisdiction) {
            ToastUtils.showShort("暂无权限")
            return false
        }
        return true
    }

    /**
     * Launches the intent only when jurisdiction is true and shows the 暂无权限 toast otherwise. The
     * approval entries call it with true, so they always launch.
     */
    fun pageJump(jurisdiction: Boolean, intent: Intent) {
        if (!jurisdiction) {
            ToastUtils.showShort("暂无权限")
        } else {
            startActivity(intent)
        }
    }

    private fun getRequestApprovalBookListData(userId: String, TENANT_ID: String) {
        // A new client with a database-backed cookie jar is built on every call.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.cookieJar(
            CookieJarImpl(
                DBCookieStore(this)
            )
        )
        // The headers carry the stored tenant id and token, a fixed SYSTEM_ID, and the approval
        // book id as it is stored at call time, which can be the empty string left by an earlier
        // missing id.
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // These settings go to the shared OkGo instance, so the client, no-cache mode, retry count
        // of 3 and these common headers also apply to other OkGo requests made after this call.
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1) //设置缓存的时间，单位毫秒
            .setRetryCount(3) //设置重试次数
            .addCommonHeaders(headers)
        // GET request with userId and tenantId as query parameters, tagged with this activity.
        OkGo.get<String>(UrlConstant.baseUrl + "account/book/list/baoXiaoCut").tag(this)
            .params("userId", userId).params("tenantId", TENANT_ID)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val content = response.body()
                    LogUtils.e("返回：$content")

                    // TypeToken keeps the List<ForApprovalBookBean> element type at runtime, so
                    // Gson builds beans rather than generic maps.
                    val type: Type = object : TypeToken<List<ForApprovalBookBean>>() {}.type
                    // Malformed JSON becomes null instead of throwing. Both null and an empty list
                    // are ignored, leaving approvalBookList, status and the approval section as
                    // they were.
                    val accountBean: List<ForApprovalBookBean>? = try {
                        Gson().fromJson<List<ForApprovalBookBean>>(content, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (!accountBean.isNullOrEmpty()) {
                        // The id request is sent before the list is replaced. The id observers
                        // scan approvalBookList when their result arrives, and that scan is what
                        // can set status.
                        mViewModel.getApprovalBookid(this@Activity_SetOfBooks)
                        approvalBookList.clear()
                        approvalBookList.addAll(accountBean)
                    }
                }

                // Errors go only to the base callback; apart from OkGo's configured retries,
                // nothing changes on screen.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    private fun resetStockView() {}
}
