/*
 * Shows a paged, filterable list of sales orders, with bulk audit and un-audit of checked rows and
 * per-row swipe actions for edit, delete, open or close, attachments and a QR code. Every load
 * goes through onRequestData, which sends current and all filter fields to SalesOrderPresenter.
 * Replies arrive at LiveData observers registered in getData. Page 1 replaces beanList and the
 * adapter data and later pages append, so the swipe menu, which indexes beanList by adapter
 * position, stays aligned. Filter popups only change fields until a path sets current to 1 and
 * calls onRequestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.WheelViewDialog
import com.example.admin.kotlindatabinding.common.dialog.ZxingCodeDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySalesOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.SalesOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderZxingCodeBean
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

/**
 * Also serves as CalendarUIPeriod.Callback, whose notice only reloads page 1. mBinding,
 * mViewModel, current and pageNubmer are used here but declared outside this class.
 */
class ActivitySalesOrder :
    BaseFeatureActivity<ActivitySalesOrderBinding, SalesOrderPresenter>(), CalendarUIPeriod.Callback {


    /**
     * Filled with the string form of the returnPeriodByBookdsId data when that response has code
     * 1, and empty until then.
     */
    private var enableDate: String = ""
    /**
     * Order-date range sent as query filters, both in the "yyyy-MM-dd" form produced by getTime.
     * initData sets them to the first of the current month and today, and the range picker and
     * popup date callbacks replace them.
     */
    var startOrderDate: String = ""
    var endOrderDate: String = ""

    /**
     * Empty means no audit filter. The value is set from the picker result with request code 1018
     * and cleared by initResetParam.
     */
    private var auditorState = "" //0->未审核，1->已审核
    private var auditorStateName = ""
    /**
     * Empty means no delivery-state filter. Values come back from the picker with request code
     * 1019, and the matching Name fields hold the texts shown in the filter popup.
     */
    private var orderState = ""//发货状态（1->未发货，2->部分发货，3-> 发货完成，）
    private var orderStateName = ""
    /**
     * Salesperson and goods filters. The ids go into the query, while the names fill the popup
     * texts and decide whether the delete or the next icon is visible.
     */
    private var salespersonId = ""
    private var goodsId = ""
    private var goodsName = ""
    private var salespersonName = ""
    /**
     * Customer-name filter. It is written by the search popup and by the filter popup's confirm,
     * and cleared on pull-to-refresh.
     */
    private var searchCustomerName = ""

    /**
     * Used only to serialize the QR payload bean to JSON.
     */
    private val gosn = Gson()

    /**
     * Buffer of LocalMedia built from an attachment response and handed to the picture preview. It
     * is cleared before each refill.
     */
    private var selectList = ArrayList<LocalMedia>()
    private var imgType = "1" //附件图片类型
    /**
     * Popup views kept as fields because onActivityResult updates them after a picker returns.
     * They are assigned only inside setPopupWindow, so they exist only once that popup has been
     * built.
     */
    private lateinit var ivGoodsListDel: ImageView
    private lateinit var ivSalePersonDel: ImageView
    private lateinit var ivGoodsListNext: ImageView
    private lateinit var ivSalePersonNext: ImageView

    private lateinit var tvAuditStatusMsg: TextView
    private lateinit var tvOrderStatusMsg: TextView
    private lateinit var tvSalespersonMsg: TextView
    private lateinit var tvOrderFormStateMsg: TextView
    /**
     * Delivery-date range, empty when unset. The popup's confirm clears both values when the
     * delivery text has been emptied.
     */
    private var startDeliveryDate: String = ""
    private var endDeliveryDate: String = ""

    /**
     * Mirror of the adapter's rows. The swipe menu creator, the menu click listener and the drag
     * listener index it with adapter positions, so each load and delete updates it together with
     * the adapter.
     */
    var beanList = ArrayList<SalesOrderListItemBean>()
    /**
     * Rows whose isChecked flag is set, rebuilt from the adapter data by resetStateCheckedView.
     * Their ids are joined into the id list for audit and un-audit requests.
     */
    private var checkedBeanList = java.util.ArrayList<SalesOrderListItemBean>()

    /**
     * These defaults stay when the digits response has no matching category or gives an empty
     * value. The final values are passed to the adapter's setPriceDigits and setNumberDigits.
     */
    private var priceDigits: Int = 4 //单价小数点位数
    private var numberDigits: Int = 0 //数量小数点位数
    /**
     * Order-form filter. Unlike the other status filters, initResetParam does not clear it, and
     * its picker result returns under request code OrderFormStateResult.
     */
    private var orderFormState = "" //0->未结束，1->已结束
    private var orderFormStateName = "" //0->未结束，1->已结束
    private lateinit var tvGoodsListMsg: TextView

    private lateinit var salesOrderAdapter: SalesOrderAdapter
    /**
     * Page count from the last list response. A later-page load with current above it ends paging
     * with no more data.
     */
    private var totalPage: Int = 0
    /**
     * When false, the next onResume reloads page 1 and sets the flag to true. It is cleared in
     * initView and before the add or edit screens are launched, so the list refreshes when they
     * return.
     */
    private var onResumeFlag = false
    /**
     * Passed to UiUtils.getDateBetween to build the delivery-date wheel choices.
     */
    private var initStartDate = -5
    /**
     * Shared by the customer search popup and the filter popup. Each builder replaces it, so
     * dismiss calls act on whichever popup was built last.
     */
    private var mpopCompany = PopupWindow()

    /**
     * Handles swipe-menu taps, where the menu position matches the items mSwipeMenuCreator added
     * for the same row. Audited rows (auditorState "1") have open/close, attachment and QR code at
     * positions 0 to 2. Other rows have edit, delete, attachment and QR code at positions 0 to 3.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        // 先关闭菜单
        menuBridge.closeMenu()

        if (beanList[position].auditorState == "1") {
            when (menuBridge.position) {
                0 -> {
                    // orderFormState "0" sends "1" and "1" sends "0", toggling the order; any
                    // other value sends nothing. The returnCloseOrOpenSalesOrder observer reloads
                    // page 1 on success.
                    if (beanList[position].orderFormState == "0") {
                        mViewModel.closeOrOpenSalesOrder(this, "${beanList[position].salesOrderId}", "1")
                    } else if (beanList[position].orderFormState == "1") {
                        mViewModel.closeOrOpenSalesOrder(this, "${beanList[position].salesOrderId}", "0")
                    }
                }
                // Requests this order's attachments of imgType. The returnSalesOrderAttachListData
                // observer opens the preview.
                1 -> {
                    //附件
                    mViewModel.getSalesOrderAttachListData(
                        this,
                        beanList[position].salesOrderId.toString(),
                        this.imgType
                    )
                }
                2 -> {
                    //生成二维码
                    val bean: SalesOrderListItemBean? =
                        beanList[position]
                    // QR payload: account and user ids from AppSPUtils, the stored user name, and
                    // the row's customer, order number, project and order id, each passed through
                    // emptyString, with type "2".
                    val infoBean = SalesOrderZxingCodeBean()
                    infoBean.booksId = AppSPUtils.getBooksId()
                    infoBean.userId = AppSPUtils.getUserId()
                    infoBean.fullName = AppSPUtils["username", ""].toString()
                    infoBean.customerId = bean!!.customerId.emptyString()
                    infoBean.orderNumber = bean.orderNumber.emptyString()
                    infoBean.projectId = bean.projectId.emptyString()
                    infoBean.salesOrderId = "${bean.salesOrderId}".emptyString()
                    infoBean.type = "2"

                    //对象转JSON
                    val json = Uri.encode(gosn.toJson(infoBean).toString())
                    //默认使用 UTF-8 字符集。
                    val encoder: ByteArray = json.toByteArray(StandardCharsets.UTF_8)
                    // The JSON is URI-encoded, turned into UTF-8 bytes, then Base64-encoded with
                    // the DEFAULT flag and appended as the Sid parameter of the text the QR code
                    // carries.
                    val url =
                        "https://app.example/#/app/webView/saleBill/operateSaleAddProcess?source=2&Sid=" + Base64.encodeToString(
                            encoder, Base64.DEFAULT
                        )

                    val writer = BarcodeWriter()

                    val logo = Utils.getBitmap(this, R.mipmap.logo)
                    // A logo bitmap with a byte count of zero stops here with a toast, so no QR
                    // code or dialog is produced.
                    if (logo.byteCount == 0) {
                        ToastUtils.showShort("logo图片为空")
                        return@OnItemMenuClickListener
                    }
                    //二维码bitmap
                    val mBitmap = writer.write(
                        url,
                        BarCodeUtil.dp2px(this, 200f),
                        Color.BLACK, logo
                    )

                    // The dialog shows the generated bitmap, and its save listener receives the
                    // same bitmap.
                    ZxingCodeDialog.Builder(this).setTitle("扫码新增加工单").setImage(mBitmap)
                        .setListener(ActivitySalesOrderBitmapSaveListener(mBitmap)).show()
                }
            }
        } else {
            // Rows that are not audited. The positions follow the edit, delete, attachment and QR
            // items added by the menu creator.
            when (menuBridge.position) {
                0 -> {
                    //编辑
                    setListEdit(position)
                }
                // Delete first needs the delete permission, then checks auditorState. "1" is
                // refused with a toast, "0" asks for confirmation, and any other value does
                // nothing.
                1 -> {
                    //删除
                    if (!PowerBean.accountCwzwclsalesorderDel) {
                        ToastUtils.showShort("暂无权限")
                        return@OnItemMenuClickListener
                    }
                    if (beanList[position].auditorState == "1") {
                        ToastUtils.showShort("已审核单据不可以删除")
                        return@OnItemMenuClickListener
                    } else if (beanList[position].auditorState == "0") {
                        // The confirmation listener receives the activity and the row position.
                        // The result is handled by the returnDeleteSalesOrderDetailsBean observer,
                        // which removes the row at positionDell.
                        MessageDialog.Builder(this).setTitle("删除").setMessage("确定要该条记录？")
                            // 确定按钮文本
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel)).setListener(
                                ActivitySalesOrderDeleteListener(
                                    this,
                                    position
                                )
                            ).show()
                    }
                }
                2 -> {
                    //附件
                    mViewModel.getSalesOrderAttachListData(
                        this,
                        beanList[position].salesOrderId.toString(),
                        this.imgType
                    )
                }
                // Same QR flow as the audited branch; only the save listener class differs.
                3 -> {
                    //生成二维码
                    val bean: SalesOrderListItemBean? =
                        beanList[position]
                    val infoBean = SalesOrderZxingCodeBean()
                    infoBean.booksId = AppSPUtils.getBooksId()
                    infoBean.userId = AppSPUtils.getUserId()
                    infoBean.fullName = AppSPUtils["username", ""].toString()
                    infoBean.customerId = bean!!.customerId.emptyString()
                    infoBean.orderNumber = bean.orderNumber.emptyString()
                    infoBean.projectId = bean.projectId.emptyString()
                    infoBean.salesOrderId = "${bean.salesOrderId}".emptyString()
                    infoBean.type = "2"

                    //对象转JSON
                    val json = Uri.encode(gosn.toJson(infoBean).toString())
                    //默认使用 UTF-8 字符集。
                    val encoder: ByteArray = json.toByteArray(StandardCharsets.UTF_8)
                    val url =
                        "https://app.example/#/app/webView/saleBill/operateSaleAddProcess?source=2&Sid=" + Base64.encodeToString(
                            encoder, Base64.DEFAULT
                        )

                    val writer = BarcodeWriter()

                    val logo = Utils.getBitmap(this, R.mipmap.logo)
                    if (logo.byteCount == 0) {
                        ToastUtils.showShort("logo图片为空")
                        return@OnItemMenuClickListener
                    }
                    //二维码bitmap
                    val mBitmap = writer.write(
                        url,
                        BarCodeUtil.dp2px(this, 200f),
                        Color.BLACK, logo
                    )

                    ZxingCodeDialog.Builder(this).setTitle("扫码新增加工单").setImage(mBitmap)
                        .setListener(ActivitySalesOrderBitmapSaveListener2(mBitmap)).show()
                }
            }
        }
    }

    /**
     * Obtaining the presenter through ViewModelProvider scopes it to this activity, so it survives
     * configuration changes.
     */
    override fun initViewModel(): SalesOrderPresenter =
        ViewModelProvider(this)[SalesOrderPresenter::class.java]

    override fun setTitle(): Int = R.string.sales_order

    override fun getLayoutRes(): Int = R.layout.activity_sales_order

    /**
     * Wires the list with a divider drawn from shape_recycler_rrs, the swipe menu creator and
     * click listener, and a vertical LinearLayoutManager, with drag and swipe-dismiss turned off.
     * onResumeFlag is cleared at the end so the first onResume loads page 1.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE

        mBinding.recyclerView.addItemDecoration(divider)
        // 设置菜单创建器。
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        // 设置菜单Item点击监听。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.setLongPressDragEnabled(false) // 关闭长按拖拽。
        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 关闭侧滑删除。

        // 监听拖拽。
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        onResumeFlag = false
    }

    /**
     * Opens the add-order screen only when the add permission is set. onResumeFlag is cleared only
     * after that check, so a denied tap does not force a reload.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.accountCwzwclsalesorderAdd) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddSalesOrderDetails::class.java)
        intent.putExtra("title", "新增销售订单")
        startActivity(intent)
    }

    /**
     * Sets the default order-date range (first of this month to today) and shows it in the header
     * texts. It also creates the adapter, keeps both audit buttons disabled until rows are
     * checked, and requests the decimal-digit settings.
     */
    override fun initData() {
        super.initData()
        // getFirstdayofThisMonth builds its result from Calendar.time, which is not null, so the
        // let yields a formatted date.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabName.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        salesOrderAdapter = SalesOrderAdapter(R.layout.item_sales_order_list)
        mBinding.recyclerView.adapter = salesOrderAdapter
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mViewModel.getDigitsData(this)
    }

    /**
     * Loads page 1 only while the flag is cleared. Ordinary resumes keep the list and its
     * position, while returns from the add or edit screens refresh it.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }

    override fun setListener() {
        super.setListener()

        //时间选择
        mBinding.LLTime.setOnClickListener {
            // Both header date texts open the same range picker.
            showTimeDialog()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showTimeDialog()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page. The list observer appends it, ends paging once
            // current passes totalPage, or steps current back on an error.
            current = current + 1
            onRequestData()
        }
        // Pull-to-refresh re-enables load-more, clears the customer, audit, delivery-state,
        // salesperson and goods filters, and goes back to page 1. The order-date range, the
        // delivery-date range and orderFormState are kept.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }

        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // A row tap opens the detail screen and passes the row's salesOrderId as the "id" extra.
        salesOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: SalesOrderListItemBean? =
                adapter.getItem(position) as SalesOrderListItemBean
            intent = Intent(this, ActivitySalesOrderDetails::class.java)
            intent.putExtra("title", "销售订单详情")
            intent.putExtra("id", "${bean!!.salesOrderId}")
            startActivity(intent)
        }
        salesOrderAdapter.setOnClickListener(object :
            SalesOrderAdapter.IOnClickListener<SalesOrderListItemBean> {
            // Any click the adapter reports here rebuilds the checked set and both audit buttons
            // from the adapter's isChecked flags.
            override fun onClickListener(view: View?, position: Int, t: SalesOrderListItemBean) {
                resetStateCheckedView()
            }

            // Same toggle as the swipe menu: "0" sends "1", "1" sends "0", and other values send
            // nothing.
            override fun onClickCloseOrOpenOrder(position: Int, t: SalesOrderListItemBean) {
                if (t.orderFormState == "0") {
                    mViewModel.closeOrOpenSalesOrder(this@ActivitySalesOrder, "${t.salesOrderId}", "1")
                } else if (t.orderFormState == "1") {
                    mViewModel.closeOrOpenSalesOrder(this@ActivitySalesOrder, "${t.salesOrderId}", "0")
                }
            }
        })
        // Joins the checked order ids with commas and submits them with "1"; for example, ids 12
        // and 15 give "12,15". The un-audit button below does the same with "0". Both buttons are
        // enabled only after resetStateCheckedView finds checked rows.
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            var ids = ""
            for (item in checkedBeanList) {
                ids = if (ids.isEmpty()) {
                    "${item.salesOrderId}"
                } else {
                    "$ids,${item.salesOrderId}"
                }
            }
            mViewModel.submitToExamineIdBySalesOrder(
                this@ActivitySalesOrder,
                ids,
                "1"
            )
        }
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            var ids = ""
            for (item in checkedBeanList) {
                ids = if (ids.isEmpty()) {
                    "${item.salesOrderId}"
                } else {
                    "$ids,${item.salesOrderId}"
                }
            }
            mViewModel.submitToExamineIdBySalesOrder(
                this@ActivitySalesOrder,
                ids,
                "0"
            )
        }

        mBinding.LLFilter.setOnClickListener {
            setPopupWindow()
        }

        mBinding.tvCustomer.setOnClickListener {
            showSearchSupplierPopuwindows()
        }

    }

    /**
     * 搜索客户
     */
    private fun showSearchSupplierPopuwindows() {
        // Builds a fresh popup on each call, prefilled with the current customer filter. Confirm
        // stores the typed name and queries page 1, while the delete text only dismisses. Width -1
        // and height -2 are MATCH_PARENT and WRAP_CONTENT, and the popup drops below vLine.
        val popView =
            LayoutInflater.from(this).inflate(R.layout.popuwindow_doculment_no, null, false)

        val edField = popView.findViewById<EditText>(R.id.ed_content)

        val tvDelete = popView.findViewById<TextView>(R.id.tv_delete)
        val tvYes = popView.findViewById<TextView>(R.id.tv_yes)
        edField.setHint("请输入客户名称")
        edField.setText("$searchCustomerName")
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            current = 1
            searchCustomerName = edField.text.toString()
            onRequestData()

            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(popView, -1, -2)
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.vLine)
    }

    /**
     * Clears the customer, audit, delivery-state, salesperson and goods filters with their names
     * and returns to page 1. It sends no request itself.
     */
    private fun initResetParam() {
        current = 1
        searchCustomerName = ""
        auditorState = ""
        auditorStateName = ""
        orderState = ""
        orderStateName = ""
        salespersonId = ""
        salespersonName = ""
        goodsId = ""
        goodsName = ""
    }

    /**
     * 根据勾选的单据切换审核/反审核按钮状态
     */
    private fun resetStateCheckedView() {
        // Collects checked rows from the adapter data, not from beanList. No checked rows, or
        // mixed audit states such as "0","0","1", disable both buttons. Otherwise the shared state
        // picks the button: "1" enables un-audit and anything else enables audit.
        checkedBeanList.clear()
        for (bean in salesOrderAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
            return
        }
        // An empty auditorState never starts the comparison. A row with "" followed by a row with
        // "1" therefore counts as uniform: state stays "" after the first row, becomes "1" after
        // the second, and leads to un-audit.
        var state: String? = ""
        for (bean in checkedBeanList) {
            // 勾选的单据审核状态不一致时两个按钮都不可用
            if (!state.isNullOrEmpty() && state != bean.auditorState) {
                showNullStateButtonView()
                return
            }
            state = bean.auditorState
        }
        changeToExamineStateButton(state)
    }

    /**
     * Any state other than "1", including null or empty, is treated as unaudited.
     */
    private fun changeToExamineStateButton(state: String?) {
        if (state == "1") {
            showDeApprovalStateButtonView()
            return
        }
        showToExamineStateButtonView()
    }

    /**
     * Disables both buttons and paints them in their inactive colors. It runs after every page-1
     * load and every successful audit, so no earlier selection stays actionable.
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Without the audit permission this returns before touching the buttons, so they keep whatever
     * state they had.
     */
    private fun showToExamineStateButtonView() {
        if (!PowerBean.accountCwzwclsalesorderToExamine) {
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Un-audit is blocked when any checked order has orderFormState "1". In that case only the
     * un-audit button is disabled and repainted, and the audit button is left as it was.
     */
    private fun showDeApprovalStateButtonView() {
        if (!PowerBean.accountCwzwclsalesorderToExamine) {
            return
        }
        for (bean in checkedBeanList) {
            // 已结束的订单不能反审核
            if (bean.orderFormState == "1") {
                mBinding.tvDeApproval.isEnabled = false
                mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
                mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
                return
            }
        }
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    /**
     * Row index that the delete observer removes from beanList and from the adapter. It must hold
     * the deleted row's position when that response arrives.
     */
    var positionDell: Int = 0
    /**
     * Registers one lifecycle-bound observer per presenter result. The request calls elsewhere
     * only start work; every list, button and preview update happens in these observers.
     */
    override fun getData() {
        super.getData()
        // Each entry whose category matches the price or quantity name and has a non-empty value
        // overrides that default. The adapter is then given both values and redrawn. A null or
        // empty list changes nothing.
        mViewModel.returnDigitsData().observe(this) {
            if (it.code == 1) {
                if (it != null && it.data != null && it.data!!.size > 0) {
                    for (bean in it.data!!) {
                        if (bean.categoryName == "单价") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                priceDigits = Integer.parseInt(
                                    bean.decimalDigits
                                )
                            }
                        }
                        if (bean.categoryName == "数量") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = Integer.parseInt(
                                    bean.decimalDigits
                                )
                            }
                        }
                    }
                    salesOrderAdapter.setPriceDigits(priceDigits)
                    salesOrderAdapter.setNumberDigits(numberDigits)
                    salesOrderAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Stores the period data as text in enableDate; other responses are ignored.
        mViewModel.returnPeriodByBookdsId().observe(this) {
            if (it != null && it.code == 1) {
                enableDate = it.data.toString()
            }
        }
        // On page 1 both lists and the checked set are cleared, the buttons are disabled, and
        // either the empty view or the list is shown. On later pages with totalPage 3, a request
        // for page 4 finishes with no more data, while page 2 or 3 is appended to beanList and the
        // adapter.
        mViewModel.returnSalesOrderListBean().observe(this) {
            if (it.code == 1) {
                totalPage = it.data!!.pages
                if (current == 1) {
                    beanList.clear()
                    checkedBeanList.clear()
                    showNullStateButtonView()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        salesOrderAdapter.setNewData(it.data!!.records)
                        salesOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(it.data!!.records)
                        salesOrderAdapter.addData(it.data!!.records)
                        salesOrderAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On failure current steps back one page, never below 1, so the next load-more
                // retries the same page.
                ToastUtils.showShort(it.msg)
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // A successful audit or un-audit clears the selection and reloads page 1 so the rows show
        // their new state.
        mViewModel.returnSubmitToExamineBean().observe(this) {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Removes positionDell from both beanList and the adapter to keep their positions aligned,
        // then shows the empty view when no rows remain.
        mViewModel.returnDeleteSalesOrderDetailsBean().observe(this) {
            if (it.code == 1) {
                beanList.removeAt(positionDell)
                salesOrderAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }

        }
        // Builds a LocalMedia from each attachment's faultImgUrl. The mime type of the first entry
        // decides the preview, and only the image type opens it, starting at index 0. A null or
        // empty list does nothing.
        mViewModel.returnSalesOrderAttachListData().observe(this) {
            if (it.data != null && it.data!!.size > 0) {
                selectList.clear()
                for (bean in it.data!!) {
                    val localMedia = LocalMedia()
                    localMedia.path = bean.faultImgUrl
                    selectList.add(localMedia)
                }
                val pictureType = PictureMimeType.getMimeType(selectList[0].mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE ->                         // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .openExternalPreview(0, selectList)
                }
            }
        }
        // A successful open or close reloads page 1 with the current filters.
        mViewModel.returnCloseOrOpenSalesOrder().observe(this) {
            if (it.code == 1) {
                current = 1
                onRequestData()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Clears the selection and disables both buttons before reloading, so the stale checked rows
     * cannot be submitted again.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }


    /**
     * Single query entry point. It sends current as text, the page size pageNubmer and every
     * filter field, with unset filters sent as empty strings. Callers set current first: 1 for a
     * fresh list, current + 1 for load-more.
     */
    private fun onRequestData() {
        mViewModel.getSalesOrderList(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate,
            endOrderDate,
            searchCustomerName,
            startDeliveryDate,
            endDeliveryDate,
            auditorState,
            orderState,
            salespersonId,
            orderFormState
            , goodsId
        )
    }

    /**
     * Highlights both header texts, points the end text's arrow up, and opens the range picker
     * seeded with the current range. notice stores the chosen range, updates the texts and reloads
     * page 1. dismiss restores the colors and the down arrow.
     */
    private fun showTimeDialog() {
        mBinding.tvTabNameEnd.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary))
        mBinding.tvTabName.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary))
        val drawable = getDrawable(resources, R.drawable.icon_slat_up)
        // setCompoundDrawables does not size the drawable, so its bounds are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                @SuppressLint("SetTextI18n")
                override fun notice(startTime: String, endTime: String) { //获取用户开始时间结束时间
                    startOrderDate = startTime
                    mBinding.tvTabName.text = startOrderDate
                    endOrderDate = endTime
                    mBinding.tvTabNameEnd.text = endOrderDate

                    current = 1
                    onRequestData()

                }

                override fun dismiss() {
                    mBinding.tvTabNameEnd.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_vice_title))
                    mBinding.tvTabName.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_vice_title))
                    val drawable = getDrawable(resources, R.drawable.icon_slat_down)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
                }
            })
    }

    /**
     * Formats a Date as "yyyy-MM-dd", the form every order-date filter uses, with the formatter
     * from TimeUtils.getSafeDateFormat.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Item拖拽或回到空闲状态时重置背景色
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                // Dragging paints the row white. Returning to idle sets a drawable from the white
                // color resource, so both states end with a white row.
                OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                    viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
                OnItemStateChangedListener.ACTION_STATE_IDLE ->
                    ViewCompat.setBackground(
                        viewHolder.itemView,
                        ContextCompat.getDrawable(
                            this,
                            R.color.white
                        )
                    )
                else -> {}
            }
        }

    /**
     * 创建侧滑菜单。
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, position ->
            // 各种文字和图标属性设置。
            val itemHeight = resources.getDimensionPixelSize(R.dimen.space_120)
            val itemWidth = resources.getDimensionPixelSize(R.dimen.space_200)

            // Builds each row's right menu from beanList at that position, so the item order here
            // defines the positions mItemMenuClickListener switches on. Audited rows get one
            // open/close item whose text depends on orderFormState ("0" and "1" differ, and other
            // values give blank text). Other rows get edit and delete.
            if (beanList[position].auditorState == "1") {
                val text = if (beanList[position].orderFormState == "0") {
                    "结束订单"
                } else if (beanList[position].orderFormState == "1") {
                    "开启订单"
                } else {
                    ""
                }
                val isOpenItem = SwipeMenuItem(this).setBackground(R.drawable.selector_green)
                    .setText(text) // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(itemHeight) // 菜单宽度。
                    .setHeight(itemWidth) // 菜单高度。
                swipeRightMenu.addMenuItem(isOpenItem) // 添加一个按钮到右侧侧菜单。
            } else {
                val editItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                    .setText("编辑") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(itemHeight) // 菜单宽度。
                    .setHeight(itemWidth) // 菜单高度。
                val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
                    .setText("删除") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(itemHeight) // 菜单宽度。
                    .setHeight(itemWidth) // 菜单高度。
                swipeRightMenu.addMenuItem(editItem) // 添加一个按钮到右侧侧菜单。
                swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧菜单。
            }
            // Attachment and QR code are added last on every row. This puts them at positions 1
            // and 2 on audited rows and 2 and 3 on others.
            val fileItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                .setText("附件") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(itemHeight) // 菜单宽度。
                .setHeight(itemWidth)
            val qnwmItem = SwipeMenuItem(this).setBackground(R.drawable.selector_blue)
                .setText("生成二维码") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(itemHeight) // 菜单宽度。
                .setHeight(itemWidth)
            swipeRightMenu.addMenuItem(fileItem)
            swipeRightMenu.addMenuItem(qnwmItem)
        }

    /**
     * Edit needs the edit permission and auditorState "0". Audited rows are refused with a toast,
     * and any other state does nothing. onResumeFlag is cleared before launching so the list
     * reloads on return.
     */
    private fun setListEdit(position: Int) {
        if (!PowerBean.accountCwzwclsalesorderEdit) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[position].auditorState == "1") {
            ToastUtils.showShort("已审核单据不可以编辑")
            return
        } else if (beanList[position].auditorState == "0") {
            onResumeFlag = false
            //编辑
            val intent = Intent(this, ActivityEditSalesOrderDetails::class.java)
            intent.putExtra("title", "编辑销售订单")
            intent.putExtra("id", "${beanList[position].salesOrderId}")
            startActivity(intent)
        }
    }


    /**
     * Builds the full-screen filter popup (-1 by -1, MATCH_PARENT) each time it opens and prefills
     * every control from the filter fields. Most controls only change fields: pickers return
     * through onActivityResult and the delete icons reset ids and names. Requests are sent by
     * confirm and by a valid delivery-date choice, both at page 1.
     */
    private fun setPopupWindow() {
        val popView =
            LayoutInflater.from(this).inflate(R.layout.dialog_sales_order_screen, null, false)
        mpopCompany = PopupWindow(popView, -1, -1)
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = false //设置popupWindow以外的区域是否可以点击
        mpopCompany.setBackgroundDrawable(null)
        mpopCompany.getContentView().isFocusable = true
        mpopCompany.getContentView().isFocusableInTouchMode = true


        val tvDismiss = popView.findViewById<TextView>(R.id.tv_dismiss)
        val clearAll = popView.findViewById<TextView>(R.id.btn_reset)
        val tvStart = popView.findViewById<TextView>(R.id.tv_start)
        val tvEnd = popView.findViewById<TextView>(R.id.tv_end)
        val llDeliveryDate = popView.findViewById<TextView>(R.id.tv_delivery_date_msg)
        val etCustomerName = popView.findViewById<EditText>(R.id.et_customer_name)
        val rlOrderFormState = popView.findViewById<RelativeLayout>(R.id.rl_order_form_state)
        val ivDeliveryDateDel = popView.findViewById<ImageView>(R.id.iv_delivery_date_del)
        ivGoodsListDel = popView.findViewById(R.id.iv_goods_list_del)
        ivSalePersonDel = popView.findViewById(R.id.iv_salesperson_del)
        ivGoodsListNext = popView.findViewById(R.id.iv_goods_list_next)
        ivSalePersonNext = popView.findViewById(R.id.iv_salesperson_next)

        val confirm = popView.findViewById<TextView>(R.id.btn_confirm)
        tvAuditStatusMsg = popView.findViewById(R.id.tv_audit_status_msg)
        tvOrderStatusMsg = popView.findViewById(R.id.tv_order_status_msg)
        tvSalespersonMsg = popView.findViewById(R.id.tv_salesperson_msg)
        tvOrderFormStateMsg = popView.findViewById(R.id.tv_order_form_state_msg)
        tvGoodsListMsg = popView.findViewById(R.id.tv_goods_list_msg)

        val rlAuditStatus = popView.findViewById<RelativeLayout>(R.id.rl_audit_status)
        val rlOrderStatus = popView.findViewById<RelativeLayout>(R.id.rl_order_status)
        val rlSalesperson = popView.findViewById<LinearLayout>(R.id.rl_salesperson)
        val rlGoodsList = popView.findViewById<LinearLayout>(R.id.rl_goods_list)
        tvStart.text = startOrderDate
        tvEnd.text = endOrderDate
        etCustomerName.setText(searchCustomerName)

        tvSalespersonMsg.text = salespersonName
        tvGoodsListMsg.text = goodsName
        // Salesperson and goods each show exactly one icon: delete when a name is set, next when
        // it is empty.
        ivSalePersonDel.visibility = if (salespersonName.isEmpty()) View.GONE else View.VISIBLE
        ivSalePersonNext.visibility = if (salespersonName.isEmpty()) View.VISIBLE else View.GONE

        ivGoodsListDel.visibility = if (goodsName.isEmpty()) View.GONE else View.VISIBLE
        ivGoodsListNext.visibility = if (goodsName.isEmpty()) View.VISIBLE else View.GONE

        tvAuditStatusMsg.text = auditorStateName
        tvOrderStatusMsg.text = orderStateName
        // The delivery text shows a range only when a start date is set, and the delete icon
        // follows the same test.
        if (startDeliveryDate.isNotEmpty()) {
            llDeliveryDate.text = "$startDeliveryDate ~ $endDeliveryDate"
            ivDeliveryDateDel.visibility = View.VISIBLE
        } else {
            ivDeliveryDateDel.visibility = View.GONE
        }
        ivGoodsListDel.setOnClickListener {
            tvGoodsListMsg.text = ""
            goodsName = ""
            goodsId = ""
            ivGoodsListDel.visibility = View.GONE
            ivGoodsListNext.visibility = View.VISIBLE
        }
        ivSalePersonDel.setOnClickListener {
            tvSalespersonMsg.text = ""
            salespersonName = ""
            salespersonId = ""
            ivSalePersonDel.visibility = View.GONE
            ivSalePersonNext.visibility = View.VISIBLE
        }
        // Clearing only empties the text. The delivery fields are reset on confirm, which checks
        // that text.
        ivDeliveryDateDel.setOnClickListener {
            llDeliveryDate.text = ""
            ivDeliveryDateDel.visibility = View.GONE
        }
        // These blocks replace the texts set from the stored names with fixed texts for each code.
        // Empty and unknown codes both show the text for all.
        when (auditorState) {
            "" -> {
                tvAuditStatusMsg.text = "全部"
            }
            "0" -> {
                tvAuditStatusMsg.text = "未审核"
            }
            "1" -> {
                tvAuditStatusMsg.text = "已审核"
            }
            else -> {
                tvAuditStatusMsg.text = "全部"
            }
        }
        when (orderState) {
            "" -> {
                tvOrderStatusMsg.text = "全部"
            }
            "1" -> {
                tvOrderStatusMsg.text = "未发货"
            }
            "2" -> {
                tvOrderStatusMsg.text = "部分发货"
            }
            "3" -> {
                tvOrderStatusMsg.text = "发货完成"
            }
            else -> {
                tvOrderStatusMsg.text = "全部"
            }
        }
        when (orderFormState) {
            "" -> {
                tvOrderFormStateMsg.text = "全部"
            }
            "0" -> {
                tvOrderFormStateMsg.text = "未结束"
            }
            "1" -> {
                tvOrderFormStateMsg.text = "已结束"
            }
            else -> {
                tvOrderFormStateMsg.text = "全部"
            }
        }
        // The start and end date pickers get the activity and both date texts through their
        // callback classes.
        tvStart.setOnClickListener { // 日期选择
            FragmentStockCalendar2UI(this, "", startOrderDate).setCallback(
                ActivitySalesOrderStartDateCallback(this, tvEnd, tvStart)
            )
        }
        tvEnd.setOnClickListener {

            FragmentStockCalendar2UI(this, "", endOrderDate).setCallback(
                ActivitySalesOrderEndDateCallback(tvStart, this, tvEnd)
            )
        }
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // The wheel offers UiUtils.getDateBetween(initStartDate), and a negative index on either
        // side falls back to UiUtils.getTime(). The fields take the new values first. The text and
        // the page-1 request follow only when compareDate accepts start and end; otherwise a toast
        // is shown.
        llDeliveryDate.setOnClickListener {
            WheelViewDialog<String>(
                this,
                UiUtils.getDateBetween(initStartDate),
                ""
            ).setOnItemClickListener { start, end ->
                startDeliveryDate = if (start < 0) {
                    UiUtils.getTime()
                } else {
                    UiUtils.getDateBetween(initStartDate)[start]
                }
                endDeliveryDate = if (end < 0) {
                    UiUtils.getTime()
                } else {
                    UiUtils.getDateBetween(initStartDate)[end]
                }

                if (UiUtils.compareDate(startDeliveryDate, endDeliveryDate)) {
                    llDeliveryDate.text = "$startDeliveryDate ~ $endDeliveryDate"
                    ivDeliveryDateDel.visibility = View.VISIBLE
                    current = 1
                    onRequestData()
                } else {
                    ToastUtils.showShort("开始日期不能大于结束日期")
                }
            }
        }
        clearAll.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Applies the popup: copies the order dates to the header texts, takes the typed customer
        // name, drops the delivery range if its text was cleared, then reloads page 1. Status,
        // salesperson and goods fields were already set by the pickers.
        confirm.setOnClickListener {
            mBinding.tvTabName.text = startOrderDate
            mBinding.tvTabNameEnd.text = endOrderDate
            searchCustomerName = etCustomerName.text.toString()
            if (llDeliveryDate.text.toString().isNullOrEmpty()) {
                startDeliveryDate = ""
                endDeliveryDate = ""
            }
            current = 1
            onRequestData()

            mpopCompany.dismiss()
        }
        // Each picker opens ActivitySalesOrderOptionBox with a title extra and its own request
        // code, and onActivityResult uses that code to choose which filter to set.
        rlAuditStatus.setOnClickListener {
            val intent1 = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent1.putExtra("title", "审核状态")
            startActivityForResult(intent1, 1018)
        }
        rlOrderStatus.setOnClickListener {
            val intent1 = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent1.putExtra("title", "发货状态")
            startActivityForResult(intent1, 1019)
        }
        rlOrderFormState.setOnClickListener {
            val intent1 = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent1.putExtra("title", "订单状态")
            startActivityForResult(intent1, OrderFormStateResult)
        }
        rlSalesperson.setOnClickListener {
            val intent1 = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent1.putExtra("title", "销售员")
            startActivityForResult(intent1, 1020)
        }
        rlGoodsList.setOnClickListener {
            val intent1 = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent1.putExtra("title", "商品列表")
            startActivityForResult(intent1, 1023)
        }
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.LLFilter)

    }

    /**
     * Request code for the order-form-state picker. It shares the result extra names with the
     * delivery-state picker (request code 1019), so only the code tells the two apart.
     */
    private val OrderFormStateResult = 2101

    /**
     * Stores a picker result only on RESULT_OK, so a cancel leaves the filter unchanged. Each
     * branch writes the field and the popup views created by setPopupWindow. No request is sent
     * here; the popup's confirm sends it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            auditorState = data!!.getStringExtra("auditStatus").toString()
            auditorStateName = data.getStringExtra("auditStatusName").toString()
            tvAuditStatusMsg.text = auditorStateName
        }
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            orderState = data!!.getStringExtra("orderStatus").toString()
            orderStateName = data.getStringExtra("orderStatusName").toString()
            tvOrderStatusMsg.text = orderStateName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            salespersonId = data!!.getStringExtra("userId").toString()
            salespersonName = data.getStringExtra("fullName").toString()
            tvSalespersonMsg.text = salespersonName
            ivSalePersonDel.visibility = if (salespersonName.isEmpty()) View.GONE else View.VISIBLE
            ivSalePersonNext.visibility = if (salespersonName.isEmpty()) View.VISIBLE else View.GONE
        }
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            goodsId = data!!.getStringExtra("checkCmptId").toString()
            goodsName = data.getStringExtra("checkCmptName").toString()
            tvGoodsListMsg.text = goodsName
            ivGoodsListDel.visibility = if (goodsName.isEmpty()) View.GONE else View.VISIBLE
            ivGoodsListNext.visibility = if (goodsName.isEmpty()) View.VISIBLE else View.GONE

        }


        if (requestCode == OrderFormStateResult && resultCode == Activity.RESULT_OK) {
            orderFormState = data!!.getStringExtra("orderStatus").toString()
            orderFormStateName = data.getStringExtra("orderStatusName").toString()
            tvOrderFormStateMsg.text = orderFormStateName
        }
    }

    /**
     * Swaps beanList entries when a row is dragged onto another of the same view type, offsetting
     * both positions by the header count. Adapter data is not swapped here, and the listener
     * returns false. Long-press drag is switched off in initView.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }

    }

    /**
     * Calendar callback that ignores the date and reloads page 1 with the stored filters.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    /**
     * Takes today's Calendar and sets day-of-month to 1, keeping the current time of day; for
     * example, day 17 becomes day 1 of the same month.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val cal = Calendar.getInstance() //get a Calendar object with current time设置为当前时间
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }


}
