/*
 * Shows a paged, filterable list of outbound documents for invoiceType "4" and lets the user
 * confirm or revoke receipt and payment, audit, edit and delete them. initData creates the list
 * adapter and asks the presenter for digits, the first page, warehouses and the accounting period.
 * The LiveData observers set up in getData write the answers into inventoryBeanList, the adapter
 * and the fields. The date tabs, the warehouse tab and the popup's confirm and reset buttons reset
 * the page to 1, clear inventoryBeanList and call getRequestData. The batch actions read
 * isItemChecked from inventoryBeanList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.WheelViewInventoryDialog
import com.example.admin.kotlindatabinding.common.event.EventSupplierWrap
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentIndustrialwarehousingbusinesslistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.SuspensionFrameView
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryAndSalesBusinessAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityBusinessStorageProductDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityEditBusinessStorageDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectCureentUnit
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivitySelectPeople
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityStockList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Registered through initScreen as the filter tab's OnSelectResultListener, so the warehouse tab's
 * choice arrives in onSelectResult. Everything in this class reaches the views through mBinding
 * and the requests through mViewModel, both supplied by the base class.
 */
class EasyToConsumeBusinessFragment :BaseFragment<FragmentIndustrialwarehousingbusinesslistBinding, IndustrialAndSalesBusinessPresenter>(),OnSelectResultListener {

    /**
     * Filter values sent by getRequestData, in a fixed argument order, with every list request.
     * onActivityResult, onSelectResult and the popup's confirm button fill them.
     * resetPopuwindowsDialogData sets most of them back to their starting "".
     */
    private var checkCmptId = "" //供应商/客户id
    /**
     * Keeps its initial value in this class but is still passed to queryPageBussinessNumber with
     * every request.
     */
    private var invtPeriod = "" //单据会计期间
    private var whouseId = "" //所选仓库id
    /**
     * Both are yyyy-MM-dd strings from getTime. initView sets them to the first day of this month
     * and to today. The calendar dialogs and the popup's wheel pickers replace them, and the stock
     * selector sends only their first seven characters, the yyyy-MM part.
     */
    var startDate = "" //开始日期
    var endDate = "" //结束日期
    /**
     * Filled from the period response's data, turned into text, and handed to each
     * FragmentStockCalendar2UI dialog together with the date currently chosen.
     */
    private var enableDate = ""
    private var invoiceNumber = "" //搜索的单据编号
    private var inventoryId = "" //选择存货id
    /**
     * Only ever reset in this class, never set from a selection; it is still sent with every list
     * request.
     */
    private var paymentState = "" //收付款状态
    private var chargePersonId = "" //负责人
    private var warehouseKeeperId = "" //仓管
    private var invOperatorId = "" //经办人
    private var salesmanId = "" //业务员
    private var invoiceSource = "" //来源
    private var receivingState = ""  //收货状态
    private var collectionState = "" //收款状态
    private var logisticsCompanyId = "" //物流公司
    private var trackingNumber = "" //物流单号
    private var contactPhone = "" //联系电话


    //数据集合
    var inventoryBeanList = arrayListOf<InventoryBean>()
    /**
     * Ids for the receipt and payment actions are appended here as "id," pairs, and the last comma
     * is cut off before sending. For example, ids 12 and 15 give "12,15," and are sent as "12,15".
     * This is reset to "" before each action collects its ids and after a successful confirm-receiving response.
     */
    private var inventoryDelete = arrayListOf<Long>()
    /**
     * Only cleared, by the supplier event; this class never adds to it.
     */
    private var groupList = ArrayList<GroupSupplierBean>()
    private var payment = ""
    /**
     * Display names kept beside the ids above so that each newly inflated filter popup can show
     * the earlier choices. onActivityResult writes them and resetPopuwindowsDialogData blanks
     * them.
     */
    private var whouseName = ""       //仓库名称//公司名称//选择存货名称//收货状态//收款状态//负责人//单据来源//物流公司
    private var checkCmptName = ""
    private var inventoryName = ""
    private var receivingStateName = ""
    private var collectionName = ""
    private var tvPersonName = ""
    private var invoiceSourceName = ""
    private var logisticsCompanyName = ""
    /**
     * Options for the warehouse tab: a selected "全部" entry with tid -1 comes first, then one
     * unselected entry per warehouse from the last warehouse response.
     */
    private var warehouseList = arrayListOf<FilterCustomerBean>() //筛选仓库
    private var accountingList = arrayListOf<AccountingBean>()
    /**
     * These views live in the filter popup and are bound again on every call to setPopupWindow,
     * which inflates a new layout each time. onActivityResult and the pickers write to whichever
     * popup was inflated last.
     */
    lateinit var tvTimeStart: TextView
    lateinit var tvTimeEnd: TextView
    private lateinit var edNo: EditText
    private lateinit var tvStoreHouseName: TextView

    private lateinit var tvUnitName: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var receiptStatusMsg: TextView
    private lateinit var tvMoney: TextView
    private lateinit var tvPersonInCharge: TextView
    private lateinit var tvPersonChargeSelect: TextView
    private lateinit var tvSourceMessage: TextView
    private lateinit var tvlogisticsCompany: TextView
    private lateinit var edShipmentNumber: EditText
    private lateinit var edContactNumber: EditText
    private lateinit var btnConfirm: TextView
    /**
     * Person-role chooser built by setPersonPopupWindow; a new instance replaces this one on each
     * call.
     */
    lateinit var mpopCompanyList: PopupWindow


    private var timeType = ""
    /**
     * Document type sent with the list, warehouse and delete requests and passed to the edit, unit
     * and stock selection screens. It is also saved under "warehouse_classify" each time the
     * filter popup opens.
     */
    private var invoiceType = "4"
    /**
     * Read from AppSPUtils in initView. The audit button is only evaluated for a selection when
     * this equals "2".
     */
    private var enableAudit = ""
    /**
     * Mode of the audit button. In mode 0 it shows "反审核" and sends reviewedIds with "0". In mode 1
     * it shows "审核" and sends notApprovedIds with "1". Mode 2 hides it, and a click matches no
     * branch. Every list response sets it back to 2.
     */
    private var auditStatus = 2
    /**
     * Comma-joined invoice ids with no trailing comma. auditStatusCheck rebuilds them on every
     * checkbox click while auditing is on.
     */
    private var notApprovedIds = "" //未审核单据
    private var reviewedIds = "" // 已审核单据

    /**
     * Defaults used until the digits response supplies the "单价" and "数量" categories; both values
     * are then pushed into the list adapter.
     */
    private var priceDigits = 4 //价格保留小数位
    private var numberDigits = 0 //数量保留小数位
    /**
     * The four person roles shown by setPersonPopupWindow, rebuilt on every call.
     */
    private var stockBean = arrayListOf<StockBean>()
    lateinit var mpopCompany: PopupWindow
    //待删除项的索引
    private var adapterIndexer = 0
    /**
     * Page count from the latest list response. It is compared with the current page to tell an
     * appended page from the end of the data.
     */
    private var totalPage = 0
     /**
      * Created once in initData. The isInitialized check there keeps the same adapter and its
      * listeners when initData runs again from onEventSupplierWrap.
      */
     lateinit var industrialStockAdapter: InventoryAndSalesBusinessAdapter
    lateinit var persionAdapter: IndustrialAdapter

    /**
     * ViewModelProvider(this) ties the presenter to this fragment, so it survives configuration
     * changes and is the one instance all observers in getData listen to.
     */
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter =  ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)

    /**
     * Sets the default date range and builds the list view: divider, swipe menu, layout manager
     * and move listener.
     */
    override fun initView() {
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        // For any day in a month this yields the first of that month as startDate and the current
        // day as endDate, and both are printed on the two date tabs.
        startDate = getTime(getFirstdayofThisMonth())
        endDate = getTime(Date())
        mBinding!!.tvTabName.text = startDate
        mBinding!!.tvTabNameEnd.text = endDate
        // warehouseList is still empty here, so the warehouse tab starts without options. The
        // warehouse observer refills the list and calls initScreen again.
        initScreen()
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        divider.setDrawable( ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recycler_rrs)!!)
        mBinding!!.refreshViewContent.addItemDecoration(divider)
        //设置侧滑菜单参数
        mBinding!!.refreshViewContent.setSwipeMenuCreator(mSwipeMenuCreator)
        //设置侧滑菜单选项监听器
        mBinding!!.refreshViewContent.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(activity)
        mBinding!!.refreshViewContent.layoutManager = layoutManager
        mBinding!!.refreshViewContent.isNestedScrollingEnabled = false
        // Long-press drag and swipe-to-dismiss are switched off, so these gestures do not reach
        // itemMoveListener. If drag were on, that listener would reorder inventoryBeanList.
        mBinding!!.refreshViewContent.isLongPressDragEnabled = false//拖拽item
        mBinding!!.refreshViewContent.isItemViewSwipeEnabled = false//滑动删除

        mBinding!!.refreshViewContent.setOnItemMoveListener(itemMoveListener)
        mBinding!!.refreshViewContent.setOnItemStateChangedListener(mOnItemStateChangedListener)

        SuspensionFrameView.setView(mBinding!!.tvToExamine, mBinding!!.rlView)
    }

    /**
     * Every return to this fragment, including coming back from the detail and edit screens
     * started here, reloads the list from page 1. inventoryBeanList holds the rows of all loaded
     * pages in adapter order, so it is emptied before page 1 is asked for again.
     */
    override fun onResume() {
        super.onResume()
        setCurrent(1)
        inventoryBeanList.clear()
        getRequestData()
    }
    /**
     * Also used by onEventSupplierWrap to reload everything. It attaches the adapter before any
     * response can call into it, then fires four requests whose answers come back through the
     * observers in getData.
     */
    override fun initData() {
        if (!::industrialStockAdapter.isInitialized) {
            industrialStockAdapter = InventoryAndSalesBusinessAdapter(R.layout.item_businesswarehousinglist)
        }
        mBinding!!.refreshViewContent.adapter = industrialStockAdapter
        //获取小数位内容
        mViewModel!!.getDigitsData(requireActivity())
        getRequestData()
        //获取仓库接口
        mViewModel!!.queryAppGetWarehouse(requireActivity(), invoiceType)

        mViewModel!!.getPeriodByBooksId(requireActivity())

    }
    /**
     * Registers the LiveData observers with this fragment as lifecycle owner, so callbacks arrive
     * only while it is started. The observers and the checkbox handler use industrialStockAdapter,
     * which initData creates.
     */
    override  fun getData() {
        super.getData()
        //返回请求的小数位位数
        mViewModel!!.returnDigitsData().observe(this, Observer { t ->
            if (t!!.code == 1) {
                if (t!!.data != null) {
                    if (t.data!!.size > 0) {
                        // Reached only for code 1 with a non-empty list. Categories other than
                        // "单价" and "数量" are ignored, and a null or empty decimalDigits keeps the
                        // current value. toInt throws NumberFormatException for text that is not a
                        // whole number.
                        for (digits in t.data!!) {
                            if (digits.categoryName == "单价") {
                                if (digits.decimalDigits != null && digits.decimalDigits.isNotEmpty()) {
                                    priceDigits =    digits.decimalDigits.toInt()
                                }
                            }
                            if (digits.categoryName == "数量") {
                                if (digits.decimalDigits != null && digits.decimalDigits.isNotEmpty()) {
                                    numberDigits = digits.decimalDigits.toInt()
                                }
                            }
                        }
                        // The adapter is updated and redrawn only inside the non-empty branch, so
                        // an empty category list leaves the adapter's values unchanged.
                        industrialStockAdapter.setPriceDigits(priceDigits) //价格保留小数位
                        industrialStockAdapter.setNumberDigits(numberDigits) //数量保留小数位
                        industrialStockAdapter.notifyDataSetChanged()
                    }
                }

            } else {
                ToastUtils.showShort(t!!.msg)
            }
        })
        //返回的单据分页列表
        mViewModel!!.returnStockStateBean().observe(this, Observer { t ->
            if (t != null) {
                // Each response first hides the audit button, because the rows it was computed
                // from may be gone. The page counter then picks a branch: page 1 replaces the
                // data, a page beyond totalPage ends loading, and any other page is appended. For
                // example, with pages = 3 and page 3 already shown, a pull-up requests page 4. Its
                // response takes the middle branch, and its records are not added.
                auditStatus = 2
                mBinding!!.tvToExamine.visibility = View.GONE
                totalPage = t!!.data!!.pages
                if (getCurrent() == 1) {
                    inventoryBeanList.clear()
                    // inventoryBeanList gets its own list of the record references, and the
                    // adapter is given the same records. Both therefore show the same
                    // InventoryBean objects in the same order, which keeps positions and
                    // isItemChecked consistent between them.
                    inventoryBeanList.addAll(t!!.data!!.records)
                    if (inventoryBeanList!!.size == 0) {
                        mBinding!!.emptyView.visibility = View.VISIBLE
                        mBinding!!.refreshViewContent.visibility = View.GONE
                        mBinding!!.refreshLayout.finishRefresh()
                    } else {
                        mBinding!!.emptyView.visibility = View.GONE
                        mBinding!!.refreshViewContent.visibility = View.VISIBLE
                        industrialStockAdapter.setNewData(t.data!!.records)
                        industrialStockAdapter.notifyDataSetChanged()
                        mBinding!!.refreshLayout.finishRefresh()
                    }

                } else if (getCurrent() > totalPage) {
                    // Both finish calls are made so the footer stops loading and stays in the
                    // no-more-data state until a refresh or a page-1 request clears it.
                    mBinding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding!!.refreshLayout.finishLoadMore()

                } else {
                    inventoryBeanList.addAll(t!!.data!!.records)
                    industrialStockAdapter.addData(t!!.data!!.records)
                    industrialStockAdapter.notifyDataSetChanged()
                    mBinding!!.refreshLayout.finishLoadMore()
                }

            }

        })

        //获取仓库的列表
        mViewModel!!.returnListStoreBean().observe(this, Observer { t ->
            if (t != null) {
                // Rebuilds warehouseList from scratch on every response, so repeated warehouse
                // requests never duplicate entries. initScreen runs only when data is present;
                // with null data the list holds just the "全部" entry but the tab is not rebuilt.
                warehouseList.clear()
                var whouseAll = FilterCustomerBean() //全部
                whouseAll.setSelected(1)//选中第一个为全部
                whouseAll.setName("全部")
                whouseAll.setTid(-1)
                warehouseList.add(whouseAll)

                if (t.data != null) {
                    for (whouseListItemBean in t.data!!) {
                        var whouseListItem = FilterCustomerBean()
                        whouseListItem.setSelected(0)
                        whouseListItem.setName(whouseListItemBean!!.whouseName)
                        whouseListItem.setTid(whouseListItemBean!!.whouseId)
                        warehouseList.add(whouseListItem)
                    }
                    initScreen()
                }
            }
        })

        //删除单条数据
        mViewModel!!.returnDeleteByIdBean().observe(this, Observer { t ->
            if (t != null) {
                // adapterIndexer was set by setDellItem before the request, so the same position
                // is removed from inventoryBeanList and from the adapter, keeping the two aligned.
                // When the last row goes, the empty view replaces the list.
                if (t!!.code == 1) {
                    inventoryBeanList.removeAt(adapterIndexer)
                    industrialStockAdapter.remove(adapterIndexer)
                    if (inventoryBeanList!!.size == 0) {
                        mBinding!!.emptyView.visibility = View.VISIBLE
                        mBinding!!.refreshViewContent.visibility = View.GONE
                        mBinding!!.refreshLayout.finishRefresh()
                    }
                    ToastUtils.showLong("删除成功！")
                } else {
                    ToastUtils.showLong(t!!.msg)
                }
            }

        })

        //确认收货返回
        mViewModel!!.returnConfirmReceivingBean().observe(this, Observer { t ->
            if (t != null && t.code == 1) {
                // Only a code-1 answer reloads; null or failed answers leave the list and the
                // selection as they were. The reload starts from page 1 so the changed receiving
                // states come from the server.
                payment = ""
                inventoryBeanList.clear()  //请求的数据集合
                setCurrent(1)
                ToastUtils.showShort("操作成功！")
                getRequestData()
            }
        })

        mViewModel!!.returnPeriodByBookdsId().observe(this, Observer { t ->
            if (t != null && t!!.code == 1) {
                enableDate = t.data.toString()
            }
        })
        //审核反审核返回
        mViewModel!!.returnIssueOrReceiptDocApprovalBean().observe(this, Observer { t ->
            ToastUtils.showShort(t.msg)
            // The server message is shown whatever the result. Only code 1 reloads page 1, and
            // that response also hides the audit button again.
            if (t!!.code == 1) {
                setCurrent(1)
                inventoryBeanList.clear()  //请求的数据集合
                getRequestData()
            }
        })
        // One list, captured by the click handler below, reused across clicks and cleared at the
        // start of each.
        var selectInventoryBeanList = arrayListOf<InventoryBean>()

        // Runs only for clicks on a row's Rl_img view. It gathers the checked rows from
        // inventoryBeanList and sets up the audit button through auditStatusCheck when auditing is
        // enabled. It then enables or disables the four receipt and payment buttons from the
        // states of those rows.
        industrialStockAdapter.setOnClickListener { view, position, item ->
            if (view.id == R.id.Rl_img) {
                selectInventoryBeanList.clear()
                for (item in inventoryBeanList) {
                    if (item.isItemChecked) {
                        selectInventoryBeanList.add(item)
                    }
                }
                if (enableAudit == "2" && selectInventoryBeanList!!.size > 0) {
                    auditStatusCheck(selectInventoryBeanList!!)
                } else {
                    auditStatus = 2
                    mBinding!!.tvToExamine.visibility = View.GONE
                }

                // With one row, collectionState "1" allows only revoking payment. Otherwise
                // payment can be confirmed only when isReturnOrder is "0". receivingState "1"
                // allows only revoking receipt, and any other value allows only confirming it. For
                // example, collectionState "0", isReturnOrder "1" and receivingState "0" enable
                // just tvReceipt.
                if (selectInventoryBeanList!!.size == 1) {
                    if ("1" == selectInventoryBeanList!![0].collectionState) {
                        noCheckTextView(mBinding!!.tvConfirmPayment)
                        checkedTextView(mBinding!!.tvRevokePayment)
                    } else {
                        noCheckTextView(mBinding!!.tvRevokePayment)
                        if ("0" == selectInventoryBeanList!![0].isReturnOrder) {
                            checkedTextView(mBinding!!.tvConfirmPayment)
                        } else {
                            noCheckTextView(mBinding!!.tvConfirmPayment)
                        }
                    }

                    if ("1" == selectInventoryBeanList!![0].receivingState) {
                        noCheckTextView(mBinding!!.tvReceipt)
                        checkedTextView(mBinding!!.tvReceiptRevoke)
                    } else {
                        checkedTextView(mBinding!!.tvReceipt)
                        noCheckTextView(mBinding!!.tvReceiptRevoke)
                    }
                } else if (selectInventoryBeanList!!.size >= 2) {
                    //选中各项的收货与收款状态是否一致
                    var stateSame = false
                    var stateText: String? = ""  //收货
                    var collectionText: String? = "" // 收款

                    // The first row seeds stateText and collectionText, and each later row must
                    // match both or the loop stops with stateSame false. For example, receiving
                    // states "1", "1", "0" leave stateSame true after the second row and false at
                    // the third, so all four buttons are disabled.
                    for (item in selectInventoryBeanList!!) {
                        var thisStateText = item.receivingState
                        var thisCollectionText = item.collectionState
                        if (stateText == "") {
                            stateText = thisStateText
                            collectionText = thisCollectionText
                            continue
                        }
                        stateSame = thisStateText == stateText
                        if (!stateSame) {
                            break
                        }
                        stateSame = thisCollectionText == collectionText
                        if (!stateSame) {
                            break
                        }
                    }

                    // When all rows agree, the first row stands for the whole selection and the
                    // buttons follow the same rules as for a single row.
                    if (stateSame) {
                        if ("1" == selectInventoryBeanList!![0].collectionState) {
                            noCheckTextView(mBinding!!.tvConfirmPayment)
                            checkedTextView(mBinding!!.tvRevokePayment)
                        } else {
                            noCheckTextView(mBinding!!.tvRevokePayment)
                            if ("0" == selectInventoryBeanList!![0].isReturnOrder) {
                                checkedTextView(mBinding!!.tvConfirmPayment)
                            } else {
                                noCheckTextView(mBinding!!.tvConfirmPayment)
                            }
                        }

                        if ("1" == selectInventoryBeanList!![0].receivingState) {
                            noCheckTextView(mBinding!!.tvReceipt)
                            checkedTextView(mBinding!!.tvReceiptRevoke)
                        } else {
                            checkedTextView(mBinding!!.tvReceipt)
                            noCheckTextView(mBinding!!.tvReceiptRevoke)
                        }
                    } else {
                        noCheckTextView(mBinding!!.tvReceipt)
                        noCheckTextView(mBinding!!.tvReceiptRevoke)
                        noCheckTextView(mBinding!!.tvConfirmPayment)
                        noCheckTextView(mBinding!!.tvRevokePayment)
                    }
                } else {
                    // No checked rows, so every action button is disabled.
                    noCheckTextView(mBinding!!.tvReceipt)
                    noCheckTextView(mBinding!!.tvReceiptRevoke)
                    noCheckTextView(mBinding!!.tvConfirmPayment)
                    noCheckTextView(mBinding!!.tvRevokePayment)
                }
            }
        }
    }

    /**
     * Wires the date tabs, the filter popup, paging, the empty view, row clicks and the five
     * action buttons. Each handler that changes the list clears inventoryBeanList and goes back to
     * page 1 before calling getRequestData.
     */
    override fun setListener() {
        super.setListener()
        mBinding!!.LLTime.setOnClickListener {
            // The dialog gets enableDate and the current start date. Its confirm writes startDate,
            // updates the tab and reloads page 1.
            FragmentStockCalendar2UI(requireActivity(),enableDate, startDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun confirm(date: String) {
                    startDate = date
                    mBinding!!.tvTabName.text = startDate
                    inventoryBeanList.clear()
                    setCurrent(1)
                    getRequestData()
                }
            })
        }
        mBinding!!.LLTimeEnd.setOnClickListener {
            FragmentStockCalendar2UI(requireActivity(),enableDate, endDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun confirm(date: String) {
                    endDate = date
                    mBinding!!.tvTabNameEnd.text = endDate
                    inventoryBeanList.clear()
                    setCurrent(1)
                    getRequestData()
                }
            })
        }

        // invoiceType is stored under "warehouse_classify" each time, before the popup and its
        // selection screens open.
        mBinding!!.LLFilter.setOnClickListener() {
            AppSPUtils.put("warehouse_classify", invoiceType)
            setPopupWindow()
        }

        // Pull-up moves to the next page and requests it. The list observer then decides between
        // appending and reporting the end of the data.
        mBinding!!.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            setCurrent(getCurrent()+1)
            getRequestData()
        }
        // setNoMoreData(false) lets load-more work again after an earlier page reached the end.
        mBinding!!.refreshLayout.setOnRefreshListener { refreshLayout ->
            mBinding!!.refreshLayout.setNoMoreData(false)
            inventoryBeanList.clear()  //请求的数据集合
            setCurrent(1)
            getRequestData()
        }

        mBinding!!.emptyView.setOnClickListener {
            inventoryBeanList.clear()  //请求的数据集合
            setCurrent(1)
            getRequestData()  //请求列表
        }
        //列表项点击监听
        industrialStockAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as InventoryBean
            // The row is read from the adapter's data at the tapped position. The detail screen
            // receives the invoice id as text, a fixed title and type "0".
            var intent = Intent(activity, ActivityBusinessStorageProductDetails::class.java)
            intent.putExtra("title", "低值易耗品出库单详情")
            intent.putExtra("invtInvoiceId", item.invtInvoiceId.toString())
            intent.putExtra("type", "0")
            startActivity(intent)

        }
        // Without the permission nothing is collected. Otherwise only rows that are checked and
        // still have receivingState "0" are sent. For example, checked rows 12 with "0" and 15
        // with "1" send ids "12".
        mBinding!!.tvReceipt.setOnClickListener {
            if (!PowerBean.outboundConfirmReceipt) {
                ToastUtils.showShort("暂无权限")
            } else {
                payment = ""
                for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                    if ("0" == inventoryBean!!.receivingState && inventoryBean!!.isItemChecked) {
                        payment += "${inventoryBeanList[i]!!.invtInvoiceId},"
                    }
                }
                if (payment != "") {
                    var map = hashMapOf<String, String>()
                    map!!.put("ids", payment.substring(0, payment.length - 1))
                    mViewModel!!.confirmReceiving(requireActivity(), map)
                } else {
                    ToastUtils.showShort("没有可以确认收货选项")
                }
            }
        }

        // Works like tvReceipt but keeps the checked rows whose receivingState is "1" and calls
        // cancelReceiving.
        mBinding!!.tvReceiptRevoke.setOnClickListener {
            if (!PowerBean.receiptReversal) {
                ToastUtils.showShort("暂无权限")
            } else {
                payment = ""
                for ((i, inventoryBean) in inventoryBeanList.withIndex()) {

                    if ("1" == inventoryBean!!.receivingState && inventoryBean!!.isItemChecked) {
                        payment += "${inventoryBeanList[i]!!.invtInvoiceId},"
                    }
                }

                if (payment != "") {
                    var map = hashMapOf<String, String>()
                    map!!.put("ids", payment.substring(0, payment.length - 1))
                    mViewModel!!.cancelReceiving(requireActivity(), map)
                } else {
                    ToastUtils.showShort("没有可以撤销收货选项")
                }
            }
        }

        // Keeps the checked rows with collectionState "0" and isReturnOrder "0", the same rule the
        // checkbox handler uses to enable this button.
        mBinding!!.tvConfirmPayment.setOnClickListener {
            if (!PowerBean.outboundConfirmPayment) {
                ToastUtils.showShort("暂无权限")
            } else {
                payment = ""
                for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                    if ("0" == inventoryBean!!.collectionState && "0" == inventoryBean!!.isReturnOrder && inventoryBean!!.isItemChecked) {
                        payment += "${inventoryBeanList[i]!!.invtInvoiceId},"
                    }
                }

                if (payment != "") {
                    var map = hashMapOf<String, String>()
                    map!!.put("ids", payment.substring(0, payment.length - 1))
                    mViewModel!!.confirmCollection(requireActivity(), map)
                } else {
                    ToastUtils.showShort("没有可以确认收款选项")
                }
            }
        }

        // When UiUtils.doubleClick() returns true the tap is ignored. Otherwise the checked rows
        // with collectionState "1" are sent to cancelCollection.
        mBinding!!.tvRevokePayment.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            if (!PowerBean.outboundCancelPayment) {
                ToastUtils.showShort("暂无权限")
            } else {
                payment = ""
                for ((i, inventoryBean) in inventoryBeanList.withIndex()) {
                    if ("1" == inventoryBean!!.collectionState && inventoryBean!!.isItemChecked) {
                        payment += "${inventoryBeanList[i]!!.invtInvoiceId},"
                    }
                }

                if (payment != "") {
                    var map = hashMapOf<String, String>()
                    map!!.put("ids", payment.substring(0, payment.length - 1))
                    mViewModel!!.cancelCollection(requireActivity(), map)
                } else {
                    ToastUtils.showShort("没有可以撤销收款选项")
                }
            }

        }

        // Acts on the auditStatus and id strings that auditStatusCheck left from the last checkbox
        // click. Status 2 has no branch, so nothing is sent.
        mBinding!!.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            when (auditStatus) {
                0 -> {
                    if (!PowerBean.stockOutCanceAudit) {
                        ToastUtils.showShort("暂无权限")
                    } else {
                        mViewModel!!.setIssueOrReceiptDocApproval(requireActivity(), reviewedIds!!,"0")
                    }
                }
                1 -> {
                    if (!PowerBean.stockOutAudit) {
                        ToastUtils.showShort("暂无权限")
                    } else {
                        mViewModel!!.setIssueOrReceiptDocApproval(requireActivity(), notApprovedIds!!,"1")
                    }
                }
            }

        }
    }

    /**
     * Splits the selection by auditStatus into notApprovedIds and reviewedIds and picks the button
     * mode. For example, rows 7 and 9 with "0" give notApprovedIds "7,9" and nothing reviewed, so
     * the button reads "审核" and auditStatus becomes 1. A mix of both hides the button with mode 2.
     * The unaudited count is tested first, so a selection with neither "0" nor "1" rows gets mode
     * 0 with empty reviewedIds. A null auditStatus throws at the !!.
     */
    private  fun auditStatusCheck(selectInventoryBeanList: ArrayList<InventoryBean>) {
        notApprovedIds = ""  //未审核
        reviewedIds = ""  //已审核
        //0未审核，1已审核
        var auditStatusNotApproved = 0 //未审核数量
        var auditStatusReviewed = 0 //已审核数量
        for (item in selectInventoryBeanList) {
            when (item.auditStatus!!) {
                "0" -> {
                    auditStatusNotApproved++
                    notApprovedIds = if (notApprovedIds == "") item.invtInvoiceId.toString() else notApprovedIds + "," + item.invtInvoiceId
                }
                "1" -> {
                    auditStatusReviewed++
                    reviewedIds = if (reviewedIds == "") item.invtInvoiceId.toString() else reviewedIds + "," + item.invtInvoiceId
                }
            }
        }

        if (auditStatusNotApproved == 0) {
            mBinding!!.tvToExamine.visibility = View.VISIBLE
            mBinding!!.tvToExamine.text = "反审核"
            auditStatus = 0

        } else if (auditStatusReviewed == 0) {
            mBinding!!.tvToExamine.visibility = View.VISIBLE
            mBinding!!.tvToExamine.text = "审核"
            auditStatus = 1
        } else {
            mBinding!!.tvToExamine.visibility = View.GONE
            auditStatus = 2
        }
    }


    /**
     * 初始化筛选数据
     */
    private fun initScreen() {
        // removeViews clears the tab before the single warehouse item is added at index 0. Calling
        // this again after the warehouse response therefore replaces the tab instead of adding a
        // second one, and index 0 is what onSelectResult checks for.
        var filterInfo1 =
            FilterInfoBean(
                "仓库",
                2,
                warehouseList
            )

        mBinding!!.ftbFilter.run {
            removeViews()
            addFilterItem(
                filterInfo1.tabName,
                filterInfo1.filterData,
                filterInfo1.popupType,
                0
            )
            setOnSelectResultListener(this@EasyToConsumeBusinessFragment)
        }
    }

    /**
     * 筛选条件选择监听
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        // Only popup index 0, the warehouse tab, is handled. An item id of 35 gives whouseId "35",
        // and the "全部" entry's -1 becomes "". The list then reloads from page 1. A null resultBean
        // throws at the !!.
        val index = resultBean!!.getPopupIndex()
        if (index == 0) {
            //仓库
            inventoryBeanList.clear()
            whouseId = "" + resultBean.getItemId()
            if (resultBean.getItemId() == -1) {
                //全部
                whouseId = ""

            }
            setCurrent(1)
            getRequestData()
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    /**
     * Checks the permission and that index is a position in inventoryBeanList, then branches on
     * documentType. Only type "1" rows without sellCertificateNum and certificateNum, and with
     * auditStatus other than "1", open the edit screen. Types "2" and "3" show their own messages,
     * and any other type does nothing.
     */
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return

        when(inventoryBeanList[index].documentType!!) {
            "1" -> {
                if (inventoryBeanList[index].sellCertificateNum != null || inventoryBeanList[index].certificateNum != null) {
                    ToastUtils.showShort("已生成凭证不可以编辑")
                    return
                }
                if (inventoryBeanList[index].auditStatus!! != "1") {
                    var intent = Intent(activity, ActivityEditBusinessStorageDetails::class.java)
                    intent.putExtra("title", "编辑低值易耗品出库单")
                    intent.putExtra("whouseId", inventoryBeanList[index].whouseId.toString())
                    intent.putExtra("supplierId", inventoryBeanList[index].supplierId.toString())
                    intent.putExtra("invtInvoiceId", inventoryBeanList[index].invtInvoiceId.toString())
                    intent.putExtra("addStockListType", invoiceType)
                    intent.putExtra("invoiceCatg", "2")
                    startActivity(intent)
                }else{
                    ToastUtils.showShort(this.resources.getString(R.string.approved_documents_cannot_be_edited))
                }
            }

            "2" -> {
                ToastUtils.showShort(this.resources.getString(R.string.total_error_pd))
            }

            "3" -> {
                ToastUtils.showShort(this.resources.getString(R.string.total_error_tk))
            }

        }


    }

    /**
     * Checks the permission and the index range first. The row leaves the list only later, in the
     * delete observer, after a code-1 answer.
     */
    override fun setDellItem(index: Int) {
        super.setDellItem(index)
        if (!PowerBean.outboundSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (index !in inventoryBeanList.indices) return
        // Deletion needs no sellCertificateNum or certificateNum and an auditStatus other than
        // "1". Only then is the row index remembered for the delete response.
        if (inventoryBeanList[index].sellCertificateNum == null && inventoryBeanList[index].certificateNum == null) {
            if (inventoryBeanList[index].auditStatus!! != "1") {
                adapterIndexer = index
                inventoryDelete.clear()
                inventoryDelete.add(inventoryBeanList[index].invtInvoiceId.toInt().toLong())
                // Sends a one-element id array together with invoiceType and the row's invoiceCatg
                // as text.
                mViewModel!!.InventoryAppDeleteById(
                    requireActivity(),
                    (arrayOf(inventoryBeanList[index].invtInvoiceId.toInt().toLong())),
                    invoiceType,
                    inventoryBeanList[index].invoiceCatg.toString()
                )
            }else{
                ToastUtils.showShort(this.resources.getString(R.string.approved_documents_cannot_be_delete))
            }
        } else {
            ToastUtils.showLong("已生成凭证不可以删除")
        }
    }

    /**
     * Each call inflates a new filter popup, rebinds the lateinit views to it and fills them from
     * the stored values, so the popup reopens with the previous choices. Its selection rows start
     * activities whose request codes are handled in onActivityResult: 1001 warehouse, 10006 unit,
     * 1003 stock, 1005 person, 1006 source, 1009 logistics company, 1010 receiving state and 1004
     * collection state.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setPopupWindow() {
        //设置contentView
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_entry_screning_business_edition, null, false)
        mpopCompany = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Focusable so the number, shipment and phone EditTexts can take keyboard input; outside
        // touches do not close it.
        mpopCompany!!.isFocusable = true
        mpopCompany!!.isOutsideTouchable = false
        mpopCompany!!.setBackgroundDrawable(null)
        mpopCompany!!.getContentView().setFocusable(true)
        mpopCompany!!.getContentView().setFocusableInTouchMode(true)
        var tvDismiss = contentView!!.findViewById(R.id.tv_dismiss) as TextView
        var tvReset = contentView!!.findViewById(R.id.btn_reset) as TextView
        var Rl_warehouse = contentView!!.findViewById(R.id.Rl_warehouse) as RelativeLayout
        var Rl_unit = contentView!!.findViewById(R.id.Rl_unit) as RelativeLayout
        var tv_stock = contentView!!.findViewById(R.id.tv_stock) as RelativeLayout
        var Rl_receiptStatus = contentView!!.findViewById(R.id.Rl_receipt_status) as RelativeLayout
        var Rl_receivePaymentStatus = contentView!!.findViewById(R.id.Rl_receive_payment_status) as RelativeLayout

        tvPersonInCharge = contentView!!.findViewById(R.id.tv_person_in_charge) as TextView
        tvPersonChargeSelect = contentView!!.findViewById(R.id.tv_person_in_charge_select) as TextView
        tvSourceMessage = contentView!!.findViewById(R.id.tv_source_message) as TextView
        edNo = contentView!!.findViewById(R.id.ed_no) as EditText
        var Rl_source: RelativeLayout = contentView!!.findViewById(R.id.Rl_source) as RelativeLayout
        tvUnitName = contentView!!.findViewById(R.id.tv_unit_name) as TextView
        tvStoreHouseName = contentView!!.findViewById(R.id.tv_storeHouseName) as TextView
        tvTimeStart = contentView!!.findViewById(R.id.tv_time_start) as TextView
        tvTimeEnd = contentView!!.findViewById(R.id.tv_time_end) as TextView
        tvStockMsg = contentView!!.findViewById(R.id.tv_stock_msg) as TextView
        tvlogisticsCompany = contentView!!.findViewById(R.id.tv_logistics_company) as TextView
        edShipmentNumber = contentView!!.findViewById(R.id.ed_shipment_number) as EditText
        edContactNumber = contentView!!.findViewById(R.id.ed_contact_number) as EditText
        tvMoney = contentView!!.findViewById(R.id.tv_money) as TextView
        receiptStatusMsg = contentView!!.findViewById(R.id.receipt_status_msg) as TextView
        btnConfirm = contentView!!.findViewById(R.id.btn_confirm) as TextView

        tvTimeStart.setText(startDate)
        tvTimeEnd.setText(endDate)
        edNo.setText(invoiceNumber)
        tvStoreHouseName.setText(whouseName)
        tvUnitName.setText(checkCmptName)
        tvStockMsg.setText(inventoryName)
        receiptStatusMsg.setText(receivingStateName)
        tvMoney.setText(collectionName)
        tvPersonChargeSelect.setText(tvPersonName)
        tvSourceMessage.setText(invoiceSourceName)
        tvlogisticsCompany.setText(logisticsCompanyName)

        tvDismiss.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        tvReset.setOnClickListener {
            resetPopuwindowsDialogData()
        }
        Rl_warehouse.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓库")
            startActivityForResult(intent, 1001)

        }

        Rl_unit.setOnClickListener {
            val intent = Intent(activity, ActivitySelectCureentUnit::class.java)
            intent.putExtra("type", "2")
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 10006)
        }

        tv_stock.setOnClickListener {
            val intent = Intent(activity, ActivityStockList::class.java)
            intent.putExtra("title", "选择存货")
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("type", "2")
            // Sends the yyyy-MM part of startDate (its first seven characters) as the period,
            // together with the current warehouse and unit ids.
            intent.putExtra("invoicePeriod", ""+startDate.substring(0,7))
            intent.putExtra("invoiceType", invoiceType)
            intent.putExtra("supplierId", checkCmptId)
            startActivityForResult(intent, 1003)

        }

        tvPersonChargeSelect.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)

        }

        Rl_source.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择来源")
            startActivityForResult(intent, 1006)
        }

        // The picked start is kept only if compareDateTime accepts it against the end shown in the
        // popup. In that case startDate and endDate are both taken from the popup texts. Nothing
        // reloads until btnConfirm.
        tvTimeStart!!.setOnClickListener {
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener(object :
                WheelViewInventoryDialog.OnItemClickListener {
                override fun onClick(date: Date?) {
                    if (tvTimeEnd!!.text.toString() != "") {
                        if (UiUtils.compareDateTime(getTime(date!!), tvTimeEnd!!.text.toString())) {
                            tvTimeStart!!.text = getTime(date!!)
                            startDate = tvTimeStart!!.text.toString()
                            endDate = tvTimeEnd!!.text.toString()

                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        tvTimeStart!!.text = getTime(date!!)

                    }
                }
            })
        }

        // Mirror of the start picker: the new end is checked against the start shown. Neither the
        // fragment's date tabs nor the list change here.
        tvTimeEnd!!.setOnClickListener {
            WheelViewInventoryDialog(requireActivity()).setOnItemClickListener(object :
                WheelViewInventoryDialog.OnItemClickListener {
                override fun onClick(date: Date?) {
                    if (tvTimeStart!!.text.toString() != "") {
                        if (UiUtils.compareDateTime(tvTimeStart!!.text.toString(),
                                getTime(date!!)
                            )
                        ) {
                            tvTimeEnd!!.text = getTime(date!!)
                            startDate = tvTimeStart!!.text.toString()
                            endDate = tvTimeEnd!!.text.toString()
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        tvTimeEnd!!.text = getTime(date!!)

                    }
                }
            })
        }
        // Opens the chooser that sets which person role a later 1005 result fills.
        tvPersonInCharge.setOnClickListener {
            setPersonPopupWindow()
        }

        // The three text filters are read only here; the other filters were already stored by
        // onActivityResult. Reloads page 1 and closes the popup.
        btnConfirm.setOnClickListener {
            inventoryBeanList.clear()  //请求的数据集合
            invoiceNumber = edNo.text.toString().trim()
            trackingNumber = edShipmentNumber.text.toString() //物流单号
            contactPhone = edContactNumber.text.toString()  //联系电话
            setCurrent(1)
            getRequestData()  //请求列表
            mpopCompany!!.dismiss()
        }

        tvlogisticsCompany.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)

        }

        Rl_receiptStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收货状态")
            startActivityForResult(intent, 1010)
        }

        Rl_receivePaymentStatus.setOnClickListener {
            val intent = Intent(activity, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择收款状态")
            startActivityForResult(intent, 1004)
        }
        // A transparent background replaces the null one set above, just before the popup is shown
        // under the filter bar.
        mpopCompany!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany!!.showAsDropDown(mBinding!!.LLFilter)
    }
    /**
     * Both the dismiss and reset buttons call this, so closing the popup also clears these
     * selections and reloads the list from page 1. invoiceNumber, trackingNumber and
     * contactPhone are not cleared here.
     */
    private fun resetPopuwindowsDialogData(){
        checkCmptId = ""
        whouseId = ""
        inventoryId = ""
        paymentState = ""
        chargePersonId = ""
        warehouseKeeperId = ""
        invOperatorId = ""
        salesmanId = ""
        invoiceSource = ""
        receivingState = ""
        collectionState = ""
        logisticsCompanyId = ""

        whouseName = ""      //仓库名称//公司名称//选择存货名称//收货状态//收款状态//负责人//单据来源//物流公司
        checkCmptName = ""
        inventoryName = ""
        receivingStateName = ""
        collectionName = ""
        tvPersonName = ""
        invoiceSourceName = ""
        logisticsCompanyName = ""
        mpopCompany.dismiss()
        inventoryBeanList.clear()
        setCurrent(1)
        getRequestData()
    }
    /**
     * Each request code stores one filter id and its display name and shows the name in the popup.
     * Extras are not checked: an absent one comes back null from getStringExtra, and toString()
     * turns that into the text "null". Codes 1010, 1004 and 1006 read the whouseName and whouseId
     * keys, and 1003 reads checkCmptName and checkCmptId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            whouseName = data!!.getStringExtra("whouseName").toString()
            tvStoreHouseName.setText("" + whouseName)
            whouseId = data!!.getStringExtra("whouseId").toString()
        }

        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            tvUnitName.setText("" + checkCmptName)
            checkCmptId = data!!.getStringExtra("checkCmptId").toString()
        }
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            inventoryName = data!!.getStringExtra("checkCmptName").toString()
            tvStockMsg.setText("" + inventoryName)
            inventoryId = data!!.getStringExtra("checkCmptId").toString()
        }

        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            receivingStateName = data!!.getStringExtra("whouseName").toString()
            receiptStatusMsg.setText("" + receivingStateName)
            receivingState = data!!.getStringExtra("whouseId").toString()
        }

        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            collectionName = data!!.getStringExtra("whouseName").toString()
            tvMoney.setText("" + collectionName)
            collectionState = data!!.getStringExtra("whouseId").toString()
        }

        // resetIdData clears all four person ids, so only the role currently named on
        // tvPersonInCharge gets this person. For example, with "仓管" only warehouseKeeperId is set.
        // If the label matches none of the four names, all four stay empty. Changing the label
        // later does not move an id already stored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            tvPersonName = data!!.getStringExtra("Name").toString()
            tvPersonChargeSelect.setText("" + tvPersonName)
            resetIdData()
            when (tvPersonInCharge.getText()) {
                "负责人" -> chargePersonId = data!!.getStringExtra("Id").toString()
                "仓管" -> warehouseKeeperId = data!!.getStringExtra("Id").toString()
                "经办人" -> invOperatorId = data!!.getStringExtra("Id").toString()
                "业务员" -> salesmanId = data!!.getStringExtra("Id").toString()
            }
        }

        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            invoiceSourceName = data!!.getStringExtra("whouseName").toString()
            tvSourceMessage.setText("" + invoiceSourceName)
            invoiceSource = data!!.getStringExtra("whouseId").toString()
        }

        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            logisticsCompanyName = data!!.getStringExtra("Name").toString()
            tvlogisticsCompany.setText("" + logisticsCompanyName)
            logisticsCompanyId = data!!.getStringExtra("Id").toString()
        }

    }

    /**
     * Builds four StockBean rows, numbered 0 to 3, in a new bottom popup each time. Tapping a row
     * copies its subName into tvPersonInCharge, which decides the branch for the 1005 result.
     * Dismiss and reset both just close the popup.
     */
    private fun setPersonPopupWindow() {
        stockBean!!.clear()
        val nameList = arrayOf<String?>("负责人", "仓管", "经办人", "业务员")
        for (i in 0..3) {
            var stockBeans = StockBean()
            stockBeans.setSubName("" + nameList[i]!!)
            stockBeans.setCheckCmptId(i)
            stockBean!!.add(stockBeans)
        }
        //设置contentView
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_person_in_charge, null, false)
        mpopCompanyList = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        var tvDismiss = view!!.findViewById(R.id.tv_dismiss) as TextView
        var tvReset = view!!.findViewById(R.id.btn_reset) as TextView
        val recyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        recyclerView.isNestedScrollingEnabled = false
        persionAdapter = IndustrialAdapter(R.layout.item_select_people)
        recyclerView.adapter = persionAdapter
        persionAdapter.setEmptyView(emptyView)
        persionAdapter.setNewData(stockBean)
        tvDismiss.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        tvReset.setOnClickListener {
            mpopCompanyList.dismiss()
        }
        mpopCompanyList.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        //点击外部消失
        mpopCompanyList.setTouchable(true)
        mpopCompanyList.setFocusable(false)
        mpopCompanyList.setOutsideTouchable(true)
        mpopCompanyList.showAtLocation(view, Gravity.BOTTOM, 0, 0) //设置layout在PopupWindow中显示的位置
        persionAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            tvPersonInCharge.setText(stockBean[position].subName)
            mpopCompanyList.dismiss()
        })
    }

    /**
     * 拖拽监听
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
        // The getter returns a new listener object on every access. onItemMove ignores moves
        // between different view types and otherwise only swaps entries within inventoryBeanList,
        // leaving the adapter's data untouched.
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            if (srcHolder.itemViewType != targetHolder.itemViewType) {
                return false
            }

            // bindingAdapterPosition counts header rows, so headerCount is subtracted to get an
            // index into inventoryBeanList. With one header, adapter position 3 is list index 2.
            val fromPosition = srcHolder.bindingAdapterPosition - mBinding!!.refreshViewContent.headerCount
            val toPosition = targetHolder.bindingAdapterPosition - mBinding!!.refreshViewContent.headerCount
            //更新主数据源
            Collections.swap(inventoryBeanList, fromPosition, toPosition)
            return false
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
    }

    /**
     * 获取网络数据源
     */
    fun getRequestData() {
        // On page 1 the no-more-data flag is cleared first so paging can resume. The request sends
        // getCurrent() and getCurrentInt() as text, invoiceType, the fixed "2" and every filter
        // field in a fixed order. The answer goes to the returnStockStateBean observer in getData,
        // which uses the current page to decide whether to replace or append.
        if (current == 1) mBinding!!.refreshLayout.setNoMoreData(false)
        mViewModel!!.queryPageBussinessNumber(
            requireActivity(),
            getCurrent().toString(), getCurrentInt().toString(), invoiceType, "2",
            checkCmptId, invtPeriod, whouseId,
            startDate, endDate, invoiceNumber, trackingNumber, contactPhone, inventoryId, logisticsCompanyId,
            paymentState, receivingState, collectionState, chargePersonId, warehouseKeeperId, invOperatorId, salesmanId, invoiceSource
        )
    }

    /**
     * Only the day of month is changed, so the time of day stays; getTime prints just the date.
     */
    private fun getFirstdayofThisMonth(): Date {
        val cal_1: Calendar = Calendar.getInstance()//获取当前日期
        cal_1.set(Calendar.DAY_OF_MONTH, 1)

        return cal_1.getTime()
    }



    /**
     * Used only by the 1005 result, so a newly picked person replaces any role set before.
     */
    private fun resetIdData() {
        chargePersonId = "" //负责人
        warehouseKeeperId = "" //仓管
        invOperatorId = "" //经办人
        salesmanId = "" //业务员
    }

    /**
     * setEnabled(false) keeps the click listeners in setListener from firing. The white background
     * and grey text mark the button as unavailable.
     */
    private fun noCheckTextView(textView: TextView) {
        textView.setEnabled(false)
        textView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        textView.setTextColor(ColorUtils.getColor(R.color.gray_cccccc))
    }

    /**
     * Re-enables clicks and marks the button as available with the theme colour background and
     * white text.
     */
    private fun checkedTextView(textView: TextView) {
        textView.setEnabled(true)
        textView.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        textView.setTextColor(ColorUtils.getColor(R.color.white))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSupplierWrap(eventSupplierWrap: EventSupplierWrap) {
        // An event with a non-empty typeId keeps the list adapter and reloads digits, the list,
        // warehouses and the period.
        if (!TextUtils.isEmpty(eventSupplierWrap.typeId)) {
            groupList.clear()
            initData()
        }
    }

    /**
     * Uses TimeUtils.getSafeDateFormat with the pattern yyyy-MM-dd. startDate, endDate and the
     * picker texts all share this form, which is why substring(0,7) in the stock selector yields
     * year and month.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * isRegistered is checked first so unregister is called only for a subscriber that EventBus
     * holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_industrialwarehousingbusinesslist_
    override fun initViews(savedInstanceState: Bundle?) {}
}
