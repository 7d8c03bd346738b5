/*
 * Loads an existing receipt order, lets the user edit its counterpart, payee, settlement account,
 * cashier category and template, sales and advance-receipt documents, amounts, date and image
 * attachments, and then saves it. The order is requested by prOrderId through
 * ReceiptOrderPresenter, and the form is filled from the LiveData observers registered in getData.
 * mData holds the order being edited. Picker screens return through onActivityResult, which writes
 * into mData and the two document lists, and resetChangeAmount then recomputes the write-off and
 * receivable amounts. Saving validates the form and uploads newly compressed images first when
 * there are any. It then sends mData with fileIds built from the loaded attachments still shown,
 * and a successful edit closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditReceiptOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvanceReceiptBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SalesBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.ReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date

/**
 * Implements CalendarUI.Callback so the date picker opened from tvTime delivers the chosen date to
 * notice.
 */
class ActivityEditReceiptOrderDetails : BaseFeatureActivity<ActivityEditReceiptOrderDetailsBinding, ReceiptOrderPresenter>(), CalendarUI.Callback{
    override fun getLayoutRes() = R.layout.activity_edit_receipt_order_details
    override fun setTitle() = R.string.edit_receipt_order_details

    /**
     * The presenter comes from ViewModelProvider scoped to this activity, so its LiveData results
     * are observed against this activity's lifecycle in getData.
     */
    override fun initViewModel() = ViewModelProvider(this).get(ReceiptOrderPresenter::class.java)

    /**
     * Bottom popup offering album, camera or cancel. It is kept here so closePopupWindow can
     * dismiss it, and it is set back to null once dismissed.
     */
    private var pop: PopupWindow? = null

    var imgAdapter: GridImageAdapter? = null // 附件图片适配器
    /**
     * Sent as "orderCatg" to the counterpart picker, as "type" to the sales document picker, and
     * as the category when a new order number is requested. No code in this class reassigns it.
     */
    private var orderCatg = "1" // 单据类型
    private var cashierEnable = "" // 0-未启动 1-启动 出纳管理台启动标示
    private var auditStatus = "" // 权限
    /**
     * Cashier category name and code currently chosen. The name is required on save when
     * cashierEnable is "1", and the code is sent to the template picker as "tmplCatgCode".
     */
    private var tmplCatgName = ""
    private var tmplCatgCode = ""

    /**
     * First read from the launching intent's "data" extra, then replaced by the first element of a
     * successful detail response. Every picker result and the save handler write into it before it
     * is sent back through editReceiptOrderDetails.
     */
    lateinit var mData: PaymentOrderListItemBean // 传递过来的数据

    /**
     * Sales documents currently attached. Whenever this list is replaced or a row is removed, the
     * sum of the rows' unReceivedPaidAmount becomes mData.acPayRecAmount.
     */
    private val salesList = arrayListOf<PurchaseBillBean>() // 销售单据 存放选择的 销售单据 数据集合
    lateinit var mSalesBillDetailsAdapter: SalesBillDetailsAdapter // 销售单据 适配器

    // 预收款单据  存放选择的 预收款单据 数据集合
    private val advanceReceiptDocumentList = arrayListOf<AdvancePaymentDocumentBean>()
    /**
     * Adapter for advanceReceiptDocumentList; its rows' unAdvPrAmount values sum to
     * mData.advancePrAmount.
     */
    lateinit var mAdvanceReceiptBillDetailsAdapter: AdvanceReceiptBillDetailsAdapter

    /**
     * Cashier template id and name, held apart from mData. The save handler copies them into mData
     * only when cashierEnable is "1".
     */
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""

    /**
     * monthDateStr is the month of the currently chosen date and monthDateStr2 the month of the
     * loaded order date, both in yyyy-MM form. notice compares them to decide whether a new order
     * number must be requested.
     */
    private var monthDateStr = ""
    private var monthDateStr2 = ""
    /**
     * Order number of the loaded order. It is restored when the chosen date moves back into the
     * loaded order's month.
     */
    private var calloutNumber = ""
    private var cashierTypeList = arrayListOf<CashierTypeBean>()

    // 已选择的附件图片
    val selectList = ArrayList<LocalMedia>()
    // Attachments as loaded from the detail response
    private var loadedAccessoryList = listOf<AccessoryListBean>()
    /**
     * Upper bound handed to the grid adapter and to both the album and camera pickers.
     */
    private val maxSelectNum = 10//最大图片选择数量

    /**
     * Sets up layout managers and dividers for the two document lists and builds the attachment
     * grid. The document list adapters are created later in initData, so only layout is configured
     * here.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this@ActivityEditReceiptOrderDetails
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the shared CalendarUI instance so a picked date reaches
        // notice.
        CalendarUI.Objectfun.instance.setCallback(this)
        // 设置 分割线
        val decoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        // The same divider decoration object is added to both document lists.
        mBinding.rvPurchaseOrder.addItemDecoration(decoration)
        mBinding.rvAdvancePaymentOrder.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        val manager1 = LinearLayoutManager(this)
        mBinding.rvPurchaseOrder.layoutManager = manager
        mBinding.rvAdvancePaymentOrder.layoutManager = manager1
        // Nested scrolling is switched off on both lists, so they move with the enclosing scroll
        // view instead of scrolling on their own.
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false
        NumberFormatUtils.setTextChangedListener(mBinding.tvThisReceiptValue)
        initWidget()
    }

    /**
     * Reads the passed order and the cashier and audit preference values, builds both document
     * adapters with an empty view, and then requests the full order details. The form is filled
     * only when that response reaches the observer in getData.
     */
    override fun initData() {
        super.initData()
        // Only prOrderId of this passed object is used for the request below. A successful detail
        // response replaces the whole object.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        // A value of "1" shows the cashier views and makes the save handler require a cashier
        // category and template. Any other value, including an empty default, skips both.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String

        mSalesBillDetailsAdapter = SalesBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvPurchaseOrder.adapter = mSalesBillDetailsAdapter
        mSalesBillDetailsAdapter.setEmptyView(getEmptyView())

        mAdvanceReceiptBillDetailsAdapter = AdvanceReceiptBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvAdvancePaymentOrder.adapter = mAdvanceReceiptBillDetailsAdapter
        mAdvanceReceiptBillDetailsAdapter.setEmptyView(getEmptyView())

        // 获取 收款单据详情
        mViewModel.getPaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    /**
     * 是否启用出纳管理台： 0-未启动 1-启动
     */
    private fun initEashierEnableView() {
        // 隐藏视图
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        // All four cashier views are hidden first, so that a call with the flag off leaves them
        // hidden.
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable == "1"){
            // 显示视图
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
            // Fills the category and template from the current mData, which is why this runs only
            // after mData is replaced by the detail response. A non-null category name also
            // triggers queryCashierType, whose observer resolves tmplCatgCode for
            // mData.cashierTmplCatgId.
            mData.let {
                if (it.tmplCatgName != null) {
                    mBinding.tvCashierCategoryValue.text = it.tmplCatgName
                    tmplCatgName = it.tmplCatgName
                    mViewModel.queryCashierType(this) // 获取出纳类别 Code
                }
                if (it.receiptsPaymentsName != null) {
                    mBinding.tvCashierTemplateValue.text = it.receiptsPaymentsName
                    receiptsPaymentsId = it.receiptsPaymentsId.toString()
                    receiptsPaymentsName = it.receiptsPaymentsName
                }
            }
        }
    }

    /**
     * Registers every presenter result observer. Each is tied to this activity as LifecycleOwner,
     * so results update the form only while the activity is active.
     */
    override fun getData() {
        super.getData()
        // 获取 收款单编号
        mViewModel.returnPaymentReceivedNumber().observe(this) {
            // A code of 1 is treated as success throughout this class. The new number is shown and
            // also stored on mData, so it is saved with the order.
            if (it.code == 1) {
                mBinding.tvNoMsg.text = it.data
                mData.orderNumber = it.data.toString()
            } else ToastUtils.showShort(it.msg)
        }

        // 获取 出纳类型
        mViewModel.returnCashierTypeBean().observe(this) { data ->
            cashierTypeList = data.data as ArrayList<CashierTypeBean>
            // Scans every returned category and keeps the code of the one whose id matches
            // mData.cashierTmplCatgId. If none match, tmplCatgCode keeps its previous value.
            cashierTypeList.forEach { info ->
                if (mData.cashierTmplCatgId == info.cashierTmplCatgId.toString()) {
                    tmplCatgCode = info.tmplCatgCode
                }
            }
        }

        // 编辑 收款单据详情
        mViewModel.returnEditReceiptOrderBean().observe(this) { data ->
            ToastUtils.showShort(data.msg)
            // The server message is always shown, but the screen closes only on code 1, so a
            // rejected edit leaves the form open for correction.
            if (data.code == 1) {
                finish()
            }
        }

        // 获取 收款单据详情
        mViewModel.returnPaymentReceivedOrderDetails().observe(this) { response ->
            if (response.code == 1 && response.data != null) {
                // Only the first element of the response list is used as the order being edited.
                mData = response.data!![0]
                // Must run after mData is replaced, because it reads the cashier fields from the
                // new object.
                initEashierEnableView() // 控制出纳管理台 Cashier 相关视图

                mData.let { info ->
                    mBinding.tvTime.text = info.prDate
                    mBinding.tvNoMsg.text = info.orderNumber
                    // The first seven characters of a yyyy-MM-dd date give yyyy-MM, the same form
                    // getTimeMonth2 produces. Both month values start equal, so notice can tell
                    // when the month changes.
                    monthDateStr = info.prDate.substring(0, 7)
                    monthDateStr2 = info.prDate.substring(0, 7)
                    calloutNumber = info.orderNumber
                    mBinding.tvCorrespondentUnitValue.text = info.transUnitName //往来单位
                    mBinding.tvThisReceiptValue.setText(
                        NumberFormatUtils.formatToNumber(info.prAmount)) // 本次收款金额
                    mBinding.tvDraweeValue.text = info.payeeName // 收款人
                    mBinding.tvSettlementAccountValue.text = info.cashSubjectName // 结算账户 name
                    mBinding.tvRemarksValue.setText(emptyString(info.orderRemarks)) // 备注
                    mBinding.tvReasonForPaymentValue.setText(emptyString(info.orderAbstract)) // 收款事由
                    receiptsPaymentsId = info.receiptsPaymentsId
                    receiptsPaymentsName = info.receiptsPaymentsName
                    tmplCatgName = info.tmplCatgName
                    tmplCatgCode = info.tmplCatgCode
                    mBinding.tvPaidAmountValue.text =
                        if (info.collectionPaymentAmount == null) "" else NumberFormatUtils.formatToNumber(
                            info.collectionPaymentAmount // 已付金额
                        )
                    mBinding.tvPaymentAccountValue.text = emptyString(info.bankAccount) // 付款账户
                    mBinding.tvOpeningBankValue.text = emptyString(info.depositBank) // 开户银行
                    // Setting the discount text fires the discount watcher, which stores
                    // thDiscountAmount back on mData and calls resetChangeAmount.
                    mBinding.tvThisDiscountAmountValue.setText(
                        stripTrailingZeros(info.thDiscountAmount)) // 本次优惠金额
                    // The actual amount and the sales rows are loaded only when the response has
                    // at least one sales document. Otherwise tvActualPayableValue keeps its
                    // existing text.
                    if (info.cwZwclPayReceDocsList != null) {
                        if (info.cwZwclPayReceDocsList!!.size > 0) {
                            mBinding.tvActualPayableValue.text =
                                NumberFormatUtils.formatToNumber(info.acPayRecAmount) // 实际收款金额
                            salesList.addAll(info.cwZwclPayReceDocsList!!) // 销售单据集合
                            // 销售单据适配器加载数据
                            mSalesBillDetailsAdapter.setNewData(info.cwZwclPayReceDocsList)
                        }
                    }

                    if (info.cwZwclAdvancePayReceOrderList != null) {
                        if (info.cwZwclAdvancePayReceOrderList!!.size > 0) {
                            mBinding.tvPrepaymentAmountValue.text =
                                NumberFormatUtils.formatToNumber(info.advancePrAmount) // 预收款金额
                            advanceReceiptDocumentList.addAll(info.cwZwclAdvancePayReceOrderList!!) // 预收款单据集合
                            // 预收款单据适配器加载数据
                            mAdvanceReceiptBillDetailsAdapter.setNewData(
                                info.cwZwclAdvancePayReceOrderList
                            )
                        }
                    }
                    // Recomputes the write-off and receivable amounts from the loaded documents
                    // and discount. resetChangeAmount clears the receipt field, so the saved
                    // prAmount is written again on the next step and the receipt watcher caps it
                    // at the recomputed thPayRecAmount.
                    resetChangeAmount()

                    mBinding.tvThisReceiptValue.setText(
                        stripTrailingZeros(info.prAmount)) // 本次收款金额

                    // 始终清空之前可查看的图片集合数据
                    selectList.clear()
                    // Copy of the server attachments kept so the save path can map paths still
                    // shown in selectList back to their origCertUploadId.
                    loadedAccessoryList = info.accessoryList.toList()
                    // 把集合的数据添加到要显示的图片集合中
                    for (i in info.accessoryList.indices) {
                        // Each server attachment becomes a LocalMedia with only a file name and
                        // its uploadAddr as path, and no compress path is set here. The save
                        // handler's compressPath filter therefore skips it, and its path is what
                        // later matches it back to loadedAccessoryList.
                        val localMedia = LocalMedia()
                        localMedia.setFileName(info.accessoryList[i].accessoryName)
                        localMedia.setPath(info.accessoryList[i].uploadAddr)
                        selectList.add(localMedia)
                    }
                    imgAdapter?.setList(selectList)
                    imgAdapter?.notifyDataSetChanged()
                }
            } else ToastUtils.showShort(response.msg)
        }

        // 上传 附件
        mViewModel.getUploadAttachmentsBean().observe(this) { data ->
            // 先把已有附件的 id 拼接给 fileIds
            val accessoryIdList = ArrayList<Any?>()
            // fileIds are built from the loaded attachments that are still shown, not from
            // accessoryList, which is replaced by the uploaded files below.
            val shownPaths = selectList.map { it.path }
            // Example: attachments with uploadAddr A and B are loaded, the user deletes B and adds
            // a new photo. shownPaths then holds A and the new local path, so fileIds carries only
            // A's id, while the new photo travels in accessoryList below.
            for (item in loadedAccessoryList) {
                if (shownPaths.contains(item.uploadAddr)) accessoryIdList.add(item.origCertUploadId)
            }
            // joinToString uses Kotlin's default ", " separator, so two ids come out as "id1,
            // id2", and an empty list gives an empty string.
            mData.fileIds = accessoryIdList.joinToString()

            val list = arrayListOf<AccessoryListBean>()
            // If the upload result has null data, accessoryList becomes empty and the edit is
            // still sent.
            data.data?.forEach { info ->
                list.add(AccessoryListBean(info.objectName, info.fullPath, "", ""))
            }
            mData.accessoryList = list
            // On the upload path the edit request is sent only from here, after the upload result
            // arrives.
            mViewModel.editReceiptOrderDetails(this, mData)
        }
    }

    /**
     * Relies on initData having already created the lateinit document adapters, because their row
     * click listeners are attached here.
     */
    override fun setListener() {
        super.setListener()

        // 保存
        mBinding.tvSave.setOnClickListener {
            // Checks run in order: counterpart, sales documents, receipt amount, payee, reason,
            // settlement account, then the cashier fields. The first failure shows its toast and
            // stops the save.
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) return@setOnClickListener
            if (salesList.size <= 0) {
                ToastUtils.showShort("销售单据不能为空")
                return@setOnClickListener
            }
            var receiptAmount = mBinding.tvThisReceiptValue.text.toString() // 本次收款金额
            if (isNullMsg(receiptAmount, "本次收款金额不能为空")) return@setOnClickListener
            // When thPayRecAmount is null or zero, the saved receipt amount is forced to "0"
            // whatever was typed. This happens, for example, when advance receipts cover the whole
            // difference and resetChangeAmount sets the receivable to 0. Otherwise the typed
            // amount must be above zero.
            if (mData.thPayRecAmount != null) {
                if (NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount,
                        BigDecimal.ZERO) == 0) {
                    receiptAmount = "0"
                }else{
                    if (receiptAmount.toDouble() <= 0) {
                        ToastUtils.showShort("本次收款金额不能为零")
                        return@setOnClickListener
                    }
                }

            }else{
                receiptAmount = "0"
            }
            // prAmount and both document lists are written to mData before the remaining checks,
            // so they stay on mData even if a later check stops the save.
            mData.prAmount = BigDecimal(receiptAmount)
            mData.cwZwclPayReceDocsList = salesList // 重新设置销售单据 数据集合
            mData.cwZwclAdvancePayReceOrderList = advanceReceiptDocumentList // 重新设置预收款单据 数据集合

            if (isNullMsg(mData.payeeName, "收款人不能为空")) return@setOnClickListener
            val reasonForPayment = mBinding.tvReasonForPaymentValue.text.toString() // 收款事由
            if (isNullMsg(reasonForPayment, "收款事由不能为空")) return@setOnClickListener
            // The reason text is rejected when NumberFormatUtils.hasCrossScriptRisk returns true
            // for it with the given pattern.
            if (NumberFormatUtils.hasCrossScriptRisk(reasonForPayment, "/[@#\\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("收款事由不能包含非法字符")
                return@setOnClickListener
            }
            mData.orderAbstract = reasonForPayment
            if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) return@setOnClickListener
            // The cashier category and template are required and copied into mData only when the
            // cashier flag is "1". Otherwise mData keeps the cashier values it was loaded with.
            if (cashierEnable == "1") {
                if (isNullMsg(tmplCatgName, "出纳类别不能为空")) return@setOnClickListener
                if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) return@setOnClickListener
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName
                mData.tmplCatgName = tmplCatgName
            }

            // Placed after every validation and before any request, so only the submission itself
            // is guarded against repeated taps.
            if (UiUtils.doubleClick2())return@setOnClickListener //防止连点

            mData.orderRemarks = mBinding.tvRemarksValue.text.toString() // 备注

            // Only entries with a compress path are uploaded. Both pickers are started with
            // isCompress(true), while entries built from server attachments carry none.
            val compressFileList = ArrayList<LocalMedia>()
            for (media in selectList) {
                // 筛选已压缩的本地图片
                if (!TextUtils.isEmpty(media.compressPath)) {
                    compressFileList.add(media) // 添加到已压缩集合
                }
            }

            // 先校验有没有本地选择文件
            if (compressFileList.size != 0) {
                mViewModel.uploadAttachments(this, compressFileList) // 先上传附件
            } else {
                // Same fileIds rule as the upload observer. With no new files to upload, the edit
                // is sent straight away.
                val accessoryIdList = ArrayList<Any?>()
                val shownPaths = selectList.map { it.path }
                for (item in loadedAccessoryList) {
                    if (shownPaths.contains(item.uploadAddr)) accessoryIdList.add(item.origCertUploadId)
                }
                mData.fileIds = accessoryIdList.joinToString()

                mViewModel.editReceiptOrderDetails(this, mData)
            }
        }

        // 取消
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        // 单击 选择日期
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.instance.setPvTime(this)
        }

        // 本次优惠金额
        mBinding.tvThisDiscountAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Example: with acPayRecAmount 500, typing 600 replaces the text with 500 and returns.
            // That setText re-enters this watcher with "500", which is then stored and recomputed.
            // Blank text or a lone "." counts as a zero discount.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val discountAmount = mBinding.tvThisDiscountAmountValue.text.toString()
                // CharSequence 转为字符串，进行空指针判断
                if (!discountAmount.isBlank() && discountAmount != ".") {
                    if (BigDecimal(discountAmount)
                            .compareTo(mData.acPayRecAmount) == 1
                    ) {//输入的金额大于最大金额
                        mBinding.tvThisDiscountAmountValue.setText(
                            stripTrailingZeros(
                                mData.acPayRecAmount
                            )
                        ) //将EditText内容设置为最大允许的金额
                        return
                    }
                    mData.thDiscountAmount = BigDecimal(discountAmount) // 本次优惠金额
                    resetChangeAmount()
                } else {
                    mData.thDiscountAmount = BigDecimal.ZERO // 本次优惠金额
                    resetChangeAmount()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        mBinding.tvThisReceiptValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Empty text, as written by resetChangeAmount and resetSelectInventoryDoumentData,
                // is left untouched.
                if (charSequence.isNullOrEmpty()) return
                val str = mData.thPayRecAmount.toString()
                // Processing continues only when the string form of mData.thPayRecAmount is not a
                // lone "-" or ".".
                if (str != "-" && str != ".") {
                    // 减号不处理
                } else {
                    return
                }
                // A lone "-" or "." typed as the whole text is cleared.
                if (charSequence.toString() != "-" && charSequence.toString() != ".") {
                    // 负减号不处理
                } else {
                    mBinding.tvThisReceiptValue.setText("")
                    return
                }
                // Leading-character cleanup: "00.07" becomes "0.07" and ".5" becomes "5". Each
                // setText re-enters this watcher with the shorter text, which is then checked
                // again.
                if (charSequence.length > 1) {
                    // 第一个字符 和第二个字符
                    val charOneStr = charSequence.subSequence(0, 1)
                        .toString()
                    val charTwoStr = charSequence.subSequence(1, 2)
                        .toString()
                    if (charOneStr == "0" && charTwoStr == "0") {
                        //0.0.07类似 两个为0不处理
                        mBinding.tvThisReceiptValue.setText(charSequence.subSequence(1, charSequence.length)
                            .toString()) //将第一个去掉.00.07后面还有一个0
                        return
                    } else if (charOneStr == ".") {
                        // .0.07类似 第一个位置是小数点
                        mBinding.tvThisReceiptValue.setText(charSequence.subSequence(1, charSequence.length)
                            .toString()) //将第一个去掉.00.07后面还有一个0
                        return
                    }
                }
                // 没过滤的未超出金额处理 包括负数
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(
                        charSequence.toString()),
                        mData.thPayRecAmount) == 1
                ) {
                    // Reached when compareToBigDecimal returns 1 for the input against
                    // thPayRecAmount. For example, 700 typed against a limit of 600 is replaced by
                    // the string form of the limit.
                    mBinding.tvThisReceiptValue.setText("${mData.thPayRecAmount}") //将EditText内容设置为最大允许的金额
                    return
                } else if (charSequence.toString().indexOf("-", 0) != 0) {
                    val length = charSequence.toString().length
                    val dotPosition =
                        charSequence.toString().indexOf(".", 0) // 表示【.】的位置，如果没有则返回负1
                    // Example: "12.345" has length 6 and the dot at index 2, and 6 - 2 = 4 > 3, so
                    // it is rewritten through formatToNumber. "12.34" gives 3 and is kept.
                    if (dotPosition != -1 && length - dotPosition > 3) { // 小数点后面超过两位
                        mBinding.tvThisReceiptValue.setText(
                            NumberFormatUtils.formatToNumber(
                                BigDecimal(
                                    charSequence.toString()
                                )
                            )
                        )
                        return
                    }
                    // When the value is below one, the dot is not at index 1 and the text is
                    // longer than three characters, the text is rebuilt as "0" followed by
                    // everything from the dot onward.
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(
                            charSequence.toString()),
                            BigDecimal.ONE) == -1 &&
                        dotPosition != 1
                    ) { //判断数字是否小于1 并且不为0.开头
                        if (charSequence.toString().length > 3) {
                            mBinding.tvThisReceiptValue.setText("0" + charSequence.subSequence(dotPosition, length)) //补上开头的 0
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // 往来单位
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            // Every option picker here is the same screen, told what to list by its "title" extra.
            // Its result returns to onActivityResult under the request code given to
            // startActivityForResult, here 1025 for the counterpart.
            val intent =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg) // 单据类型
            startActivityForResult(intent, 1025)
        }

        // 删除销售单据 item
        mSalesBillDetailsAdapter.setMOnClickListener { view, position, bean ->
            // 删除集合
            salesList.removeAt(position)
            mSalesBillDetailsAdapter.setNewData(salesList)

            // 更新实际收款金额
            var thPayRecAmount = BigDecimal.ZERO
            for (i in salesList) {
                thPayRecAmount = NumberFormatUtils.addBigDecimal(thPayRecAmount, i.unReceivedPaidAmount)
            }
            mData.acPayRecAmount = thPayRecAmount
            mBinding.tvActualPayableValue.text =
                NumberFormatUtils.formatToNumber(thPayRecAmount) // 实际收款金额
            resetChangeAmount()
        }

        // 删除预收款单据 item
        mAdvanceReceiptBillDetailsAdapter.setMOnClickListener { view, position, bean ->
            // 删除集合
            advanceReceiptDocumentList.removeAt(position)
            mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)

            // 更新预收款金额
            var thAdvancePrAmount = BigDecimal.ZERO
            for (i in advanceReceiptDocumentList) {
                thAdvancePrAmount = NumberFormatUtils.addBigDecimal(thAdvancePrAmount, i.unAdvPrAmount)
            }
            mData.advancePrAmount = thAdvancePrAmount
            mBinding.tvPrepaymentAmountValue.text =
                NumberFormatUtils.formatToNumber(thAdvancePrAmount) // 预收款金额
            resetChangeAmount()
        }

        // 收款人
        mBinding.tvDraweeValue.setOnClickListener {
            // Payee picker; its result under 1020 sets payeeId and payeeName on mData.
            val intent =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent.putExtra("title", "收款人")
            startActivityForResult(intent, 1020)
        }

        // 结算账户
        mBinding.tvSettlementAccountValue.setOnClickListener {
            // Settlement account picker; its result under 1019 sets cashSubjectId and
            // cashSubjectName on mData.
            val intent =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }

        // 选择出纳类别
        mBinding.tvCashierCategoryValue.setOnClickListener {
            // Category picker; its result under 1023 may also clear the chosen template.
            val intent =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent.putExtra("title", "出纳类别")
            startActivityForResult(intent, 1023)
        }

        // 选择出纳模板
        mBinding.tvCashierTemplateValue.setOnClickListener {
            // Sends mData.orderCatg rather than the orderCatg field, together with the current
            // tmplCatgCode.
            val intent =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent.putExtra("title", "出纳模板")
            intent.putExtra("orderCatg", mData.orderCatg)
            intent.putExtra("tmplCatgCode", tmplCatgCode)
            startActivityForResult(intent, 1024)
        }

        // 销售单据 新增
        mBinding.ivPurchaseAdd.setOnClickListener {
            // 校验往来单位 是否为空
            if (mData.transUnitName == null || mData.transUnitName.length == 0) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }
            // 组装已选择的 销售单据信息 ids
            var inventoryIds =
                "" // eg: 120634 (第一个元素不要加, )  eg:  120634,120635,120785 (第二个元素之前要加, )
            // Builds a comma-separated list of the invtInvoiceId values already attached. An empty
            // salesList gives an empty string.
            var index = 0
            // 已经选择的 ids
            for (i in salesList) {
                if (index == 0) inventoryIds = i.invtInvoiceId.toString()
                else inventoryIds =
                    "$inventoryIds,${i.invtInvoiceId}"
                index++
            }

            // The picker receives the counterpart id, the ids already attached and this order's
            // id. Its result under 1026 replaces salesList entirely rather than adding to it.
            val intent =
                Intent(
                    this,
                    ActivitySelectInventoryDocument::class.java
                )
            intent.putExtra("title", "选择销售出库单")
            intent.putExtra("checkCmptId", mData.transUnitId.toString()) // 往来单位 id
            intent.putExtra("invoiceCatg", "2") // 发票分类
            intent.putExtra(
                "ids",
                inventoryIds
            ) // 已经选择的销售出库单的 ids， eg: 120634,120635,120785
            intent.putExtra("type", orderCatg)
            intent.putExtra("prOrderId", "" + mData.prOrderId) // 收款单 id
            startActivityForResult(
                intent,
                1026
            )
        }

        // 销售单据 删除
        mBinding.ivPurchaseSub.setOnClickListener {
            // Sets the delete flag on every sales row, so their delete views show. Rows are then
            // removed through the adapter click listener above.
            if (salesList.size == 0) {
                ToastUtils.showShort("请先选择销售单据")
                return@setOnClickListener
            }
            resetPurchaseDeleteButtonView(true)
        }

        // 预收款单据  新增
        mBinding.ivAdvanceAdd.setOnClickListener {
            // 校验往来单位 是否为空
            if (mData.transUnitName == null || mData.transUnitName.length == 0) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }
            // 组装已选择的 预收款单据信息 ids
            var advanceReceiptDocumentIds =
                "" // eg: 120634 (第一个元素不要加, )  eg:  120634,120635,120785 (第二个元素之前要加, )
            var index = 0
            // 已经选择的 ids
            for (i in advanceReceiptDocumentList) {
                if (index == 0) advanceReceiptDocumentIds = i.aprOrderId.toString()
                else advanceReceiptDocumentIds =
                    "$advanceReceiptDocumentIds,${i.aprOrderId}"
                index++
            }
            val intent =
                Intent(
                    this,
                    ActivitySelectInventoryDocument::class.java
                )
            intent.putExtra("title", "选择预收款单")
            intent.putExtra("checkCmptId", mData.transUnitId.toString()) // 往来单位 id
            intent.putExtra("invoiceCatg", "2") // 发票分类
            intent.putExtra("ids", advanceReceiptDocumentIds) // 已经选择的预收款单的 ids， eg: 120634,120635,120785
            // The advance picker is sent type "3" instead of orderCatg, and its result returns
            // under 1027.
            intent.putExtra("type", "3")
            intent.putExtra("prOrderId", "" + mData.prOrderId) // 收款单 id
            startActivityForResult(
                intent,
                1027
            )
        }

        // 预收款单据 删除
        mBinding.ivAdvanceSub.setOnClickListener {
            if (advanceReceiptDocumentList.size == 0) {
                ToastUtils.showShort("请先选择预付款单")
                return@setOnClickListener
            }
            resetAdvanceReceiptDeleteButtonView(true)
        }
    }

    // 显示或隐藏删除按钮的操作视图
    private fun resetPurchaseDeleteButtonView(delete: Boolean) {
        // Sets showDeleteView on each bean and hands the rebuilt list to the adapter so the rows
        // redraw. Both callers pass true, and the flag goes back to false only when
        // onActivityResult builds new beans.
        val list = arrayListOf<PurchaseBillBean>()
        for (bean in salesList) {
            bean.showDeleteView = delete
            list.add(bean)
        }
        salesList.clear()
        salesList.addAll(list)
        mSalesBillDetailsAdapter.setNewData(salesList)
    }

    // 显示或隐藏删除按钮的操作视图
    private fun resetAdvanceReceiptDeleteButtonView(delete: Boolean) {
        val list = arrayListOf<AdvancePaymentDocumentBean>()
        for (bean in advanceReceiptDocumentList) {
            bean.showDeleteView = delete
            list.add(bean)
        }
        advanceReceiptDocumentList.clear()
        advanceReceiptDocumentList.addAll(list)
        mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
    }

    /**
     * After confirmation, removes the entry at position from selectList. For a server attachment,
     * this also drops its id from fileIds on the next save, because its path no longer appears in
     * selectList.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this@ActivityEditReceiptOrderDetails)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(MessageDialog.OnListener {
                    // 确认后移除该附件
                    selectList.removeAt(position)
                    imgAdapter?.setList(selectList)
                    imgAdapter?.notifyDataSetChanged()
                })
                .show()
        }
    }

    //GridImageAdapter 监听添加图片点击 打开图片选择
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            // Camera and both storage permissions are requested together. RxPermissions emits a
            // single combined result, so the popup opens only when all three are granted.
            override fun onAddPicClick() {
                // 申请权限后打开选择弹窗
                val rxPermission = RxPermissions(this@ActivityEditReceiptOrderDetails)
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                    if (granted) {
                        showPop()
                    }
                }
            }
        }

    /**
     * Dispatches on request code. Each branch also requires RESULT_OK, so a cancelled picker
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // 结算账户
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            val subId = intent!!.getStringExtra("subId").toString()
            val fullName = intent.getStringExtra("fullName").toString()
            mData.cashSubjectId = subId
            mData.cashSubjectName = fullName
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }

        // 收款人
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            val payeeId = intent!!.getStringExtra("payeeId").toString() // 收款人 id
            val payeeName = intent.getStringExtra("payeeName").toString() // 收款人 name
            mData.payeeId = payeeId
            mData.payeeName = payeeName
            mBinding.tvDraweeValue.text = mData.payeeName
        }

        // 出纳类别
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            // Category result. The category id goes to mData, while the name and code stay in
            // fields until save.
            val cashierTmplCatgId = intent!!.getStringExtra("cashierTmplCatgId").toString() // 出纳类别 id
            tmplCatgName = intent.getStringExtra("tmplCatgName").toString() // 出纳类别 name
            tmplCatgCode = intent.getStringExtra("tmplCatgCode").toString() // 出纳类别 code
            mBinding.tvCashierCategoryValue.text = tmplCatgName
            mData.cashierTmplCatgId = cashierTmplCatgId
            // Picking the category stored on the loaded order restores its saved template. Any
            // other category clears the template, so save stops at the template check until a 1024
            // result supplies one.
            if (tmplCatgName == mData.tmplCatgName){
                mBinding.tvCashierTemplateValue.text = mData.receiptsPaymentsName
                receiptsPaymentsId = mData.receiptsPaymentsId.toString()
                receiptsPaymentsName = mData.receiptsPaymentsName
            }else{
                mBinding.tvCashierTemplateValue.text = ""
                receiptsPaymentsName = ""
                receiptsPaymentsId = ""
            }
        }
        // 出纳模板
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // Template result; stored only in the fields, and copied into mData at save time.
            receiptsPaymentsId = intent!!.getStringExtra("receiptsPaymentsId").toString() // 出纳模板 id
            receiptsPaymentsName = intent.getStringExtra("receiptsPaymentsName").toString() // 出纳模板 name
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }

        // 往来单位
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
            // 清空上次选择后 顶部视图要展示的 初始数值
            mData.transUnitId = intent!!.getStringExtra("checkCmptId").toString() // 往来单位 id
            // Counterpart result. It updates mData's counterpart, bank and collected-amount fields
            // and their displays.
            mData.transUnitName =
                intent.getStringExtra("checkCmptName").toString() // 往来单位 name
            mData.bankAccount = emptyString(intent.getStringExtra("bankAccount")) // 付款账户
            mData.depositBank = emptyString(intent.getStringExtra("depositBank")) // 开户银行
            mData.collectionPaymentAmount =
                BigDecimal(intent.getStringExtra("collectionPaymentAmount")!!) // 已付金额
            mBinding.tvPaidAmountValue.text =
                mData.collectionPaymentAmount.toString() // 已付金额
            mBinding.tvPaymentAccountValue.text = emptyString(mData.bankAccount) // 付款账户
            mBinding.tvOpeningBankValue.text = emptyString(mData.depositBank) // 开户银行
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""
            // Clears every document and amount computed for the previous counterpart, after the
            // invoice fields on mData are emptied.
            resetSelectInventoryDoumentData()
        }

        // 销售单据
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            // Each selected document becomes a PurchaseBillBean whose inventoryAmount is its
            // unReceivedPaidAmount, and these amounts are summed into acPayRecAmount. For example,
            // 300 and 200 give 500.
            val data = intent!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            salesList.clear() // 清空 销售单据 数据集合
            var thPayRecAmount = BigDecimal.ZERO
            for (i in data) {
                val bean = PurchaseBillBean()
                bean.invtInvoiceId = i.inventoryId.toString() // 出库单 id
                bean.invoiceNumber = i.inventoryNumber  //  出库单号
                bean.invoiceDate = i.inventoryDate // 出库日期
                bean.invoiceAmount = i.inventorySumAmount // 单据金额
                bean.unReceivedPaidAmount = i.inventoryAmount // 未收款金额
                bean.showDeleteView = false // 默认都隐藏删除按钮
                bean.receivedPaidAmount = i.receivedPaidAmount // 收款金额
                thPayRecAmount = NumberFormatUtils.addBigDecimal(thPayRecAmount, bean.unReceivedPaidAmount)
                salesList.add(bean) // 添加到 销售单据 数据集合
            }
            mData.acPayRecAmount = thPayRecAmount
            mBinding.tvActualPayableValue.text =
                NumberFormatUtils.formatToNumber(thPayRecAmount) // 实际收款金额
            mSalesBillDetailsAdapter.setNewData(salesList)
            resetChangeAmount()
        }

        // 预收款单据
        if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {
            // Same mapping for advance receipts. Each inventoryAmount becomes unAdvPrAmount, and
            // the sum becomes advancePrAmount.
            val data = intent!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            advanceReceiptDocumentList.clear() // 清空 预收款单据 数据集合
            var advPrAmount = BigDecimal.ZERO
            for (i in data) {
                val bean = AdvancePaymentDocumentBean()
                bean.aprOrderId = i.inventoryId.toString() // 预收款单 id
                bean.aprOrderNumber = i.inventoryNumber  //  预收款单号
                bean.aprDate = i.inventoryDate // 预收 日期
                bean.advPrAmount = i.inventorySumAmount // 预收金额
                bean.unAdvPrAmount = i.inventoryAmount // 未冲销金额
                bean.showDeleteView = false // 默认都隐藏删除按钮
                advPrAmount = NumberFormatUtils.addBigDecimal(advPrAmount, bean.unAdvPrAmount)
                bean.refundAmount = i.refundAmount // 退款金额
                advanceReceiptDocumentList.add(bean) // 添加到 预收款单据 数据集合
            }
            mData.advancePrAmount = advPrAmount
            mBinding.tvPrepaymentAmountValue.text =
                NumberFormatUtils.formatToNumber(advPrAmount) // 预收款金额
            mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
            resetChangeAmount()
        }

        // 选择图片回调（相册）
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // An album result replaces selectList entirely, while a camera result below appends to
            // it.
            val list = PictureSelector.obtainMultipleResult(intent)
            selectList.clear()
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }

        // 拍照回调
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // Camera results are added after the existing entries.
            val list = PictureSelector.obtainMultipleResult(intent)
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    // 重置本次收款金额 为初始状态
    private fun resetSelectInventoryDoumentData() {
        // 重置 销售单据 数据
        salesList.clear()
        // Empties both document lists, zeroes the amounts on mData, and puts placeholder text in
        // their displays.
        mSalesBillDetailsAdapter.setNewData(salesList)
        mData.acPayRecAmount = BigDecimal.ZERO // 实际收款金额
        mBinding.tvActualPayableValue.text = "默认获取" // 实际收款金额 重置
        // 重置 预收款单据 数据
        advanceReceiptDocumentList.clear()
        mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
        mData.advancePrAmount = BigDecimal.ZERO // 预收款金额 默认获取
        mBinding.tvPrepaymentAmountValue.text = "默认获取"

        mData.thChargeAgainstAmount = BigDecimal.ZERO
        mBinding.tvThisWriteOffValue.text = "默认获取" // 本次冲销金额 重置

        mData.thPayRecAmount = BigDecimal.ZERO
        mBinding.tvPayableThisTimeValue.text = "默认获取" // 本次应收金额 重置
        // Clearing the receipt field re-enters its watcher, which returns on empty text. Clearing
        // the discount field then fires the discount watcher, which sets thDiscountAmount to zero
        // and calls resetChangeAmount with both totals at zero.
        mBinding.tvThisReceiptValue.setText("")

        // 重置本次优惠金额
        mBinding.tvThisDiscountAmountValue.setText("")
    }

    // 重置 本次收款金额 销售单据计算 的最大值
    private fun resetChangeAmount() {
        // Runs after either document list or the discount changes, and does nothing while either
        // total is null. Example: acPayRecAmount 1000 and discount 100 give a difference of 900.
        // With advance 300, the write-off is 300 and the receivable 600. With advance 1000, the
        // write-off is 900 and the receivable 0.
        if (mData.acPayRecAmount != null && mData.advancePrAmount != null) {
            // 继续清空 本次收款金额，以免造成最大值受影响问题
            mBinding.tvThisReceiptValue.setText("")
            // 1. 先计算 实际收款金额 减去 本次优惠金额的差额
            val differences = (mData.acPayRecAmount).subtract(mData.thDiscountAmount)
            // 2. 再判断此 差额 和 预收款金额 比较
            val thChargeAgainstAmount: BigDecimal = if (differences.compareTo(mData.advancePrAmount) == 1
            ) {
                mData.advancePrAmount
            } else {
                differences
            }
            // 3. 设置 本次冲销金额
            mData.thChargeAgainstAmount = thChargeAgainstAmount
            mBinding.tvThisWriteOffValue.text =
                NumberFormatUtils.formatToNumber(mData.thChargeAgainstAmount) // 本次冲销金额

            // 4. 计算 本次应收金额
            val accountsReceivable: BigDecimal =
                if (differences.compareTo(mData.advancePrAmount) == 1) differences.subtract(
                    mData.advancePrAmount
                ) else BigDecimal.ZERO
            // This receivable is the upper bound the receipt watcher and the save check use for
            // the typed receipt amount.
            mData.thPayRecAmount = accountsReceivable
            mBinding.tvPayableThisTimeValue.text =
                NumberFormatUtils.formatToNumber(mData.thPayRecAmount) // 本次应收金额

            // 5. 如果 本次收款金额有值的情况下，需要重新校验最大值
            val thisReceiptStr = mBinding.tvThisReceiptValue.text.toString()
            if (!thisReceiptStr.isNullOrEmpty()) {
                if (mData.thPayRecAmount != null) {
                    val thisPaymentBd = BigDecimal(thisReceiptStr)
                    // 输入的金额 如果大于了最大可收的金额 那么设置默认为最大可收的金额
                    if (NumberFormatUtils.compareToBigDecimal(thisPaymentBd,
                            mData.thPayRecAmount) == 1) {
                        mBinding.tvThisReceiptValue.setText(
                            NumberFormatUtils.formatToNumber(mData.thPayRecAmount)) // 本次收款金额
                    }
                }
            }
        }
    }

    /**
     * Stores the picked date as prDate, with a modify time and user. If the picked month matches
     * the loaded order's yyyy-MM month, the original number is restored. Otherwise a new number is
     * requested using the yyyyMM form, and it arrives in the number observer.
     */
    override fun notice(date: Date) {
        // 回显 选择时间
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        mData.modifyTime = getDateTime(date) // 变更时间
        mData.modifyBy = AppSPUtils.get("username", "").toString() // 变更人
        monthDateStr = getTimeMonth2(date) // 时间 当前选择的月份
        // monthDateStr2 在获取详情后已赋值
        if (monthDateStr == monthDateStr2) { // 月份未变，恢复之前的编号，否则重新获取编号
            mBinding.tvNoMsg.text = calloutNumber
            mData.orderNumber = calloutNumber
        } else {
            // 获取 收款单编号
            mViewModel.getPaymentReceivedNumber(this, getTimeMonth(date), orderCatg, mData.prOrderId, "0")
        }
    }

    /**
     * Returns true after showing msg when str is null or empty, and callers return at once on
     * true. A string of spaces passes.
     */
    private fun isNullMsg(str: String? = null, msg: String): Boolean {
        if (str.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
            return true
        } else {
            return false
        }
    }

    // Date 转换为 yyyy-MM-dd 的 日期格式 例如 2023-12-01
    private fun getTime(date: Date): String {
        val format =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    // Date 转换为 yyyyMM 的 日期格式 例如 202312
    private fun getTimeMonth(date: Date): String {
        // This yyyyMM form is what notice sends when requesting a new number. The yyyy-MM form
        // from getTimeMonth2 is only compared locally.
        val format =
            TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    // Date 转换为 yyyy-MM 的 日期格式 例如 2023-12
    private fun getTimeMonth2(date: Date): String {
        val format =
            TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    // Date 转换为 yyyy-MM-dd HH:mm:ss 的 日期格式
    private fun getDateTime(date: Date): String {
        val format =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    private fun getStrMoney(thProcessAmount: BigDecimal?): String {
        var val1 = "0.00"
        if (thProcessAmount != null) {
            // 格式化金额 转为字符串，防止显示成科学计数
            val1 = NumberFormatUtils.formatToNumber(thProcessAmount)
        }
        return val1
    }

    //--------------------------------------------------- 附件上传相关 start ------------------------------------------------------------------//
    // 展示图片的配置
    private fun initWidget() {
        val manager: FullyGridLayoutManager =
            FullyGridLayoutManager(this,
                4, RecyclerView.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager // rcv 配置为 4 列
        val adapter =
            GridImageAdapter(this,
                onAddPicClickListener, onDeletePicClickListener)
        imgAdapter = adapter
        // The adapter is given selectList itself, and every later change to that list is followed
        // by setList and notifyDataSetChanged.
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum) // selectList 选中张数最大数
        mBinding.rvFj.adapter = imgAdapter
        // Tapping an item opens a preview of the whole selectList at that position, but only for
        // image types. Other types do nothing.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                // 1 为图片类型，只预览图片
                if (PictureMimeType.getMimeType(pictureType) == 1) {
                    // 预览图片 可长按保存
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //屏幕旋转方向
                        .isNotPreviewDownload(true) // 是否可预览下载功能
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)!!
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)!!
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)!!
        // The popup uses -1 (MATCH_PARENT) for width and -2 (WRAP_CONTENT) for height.
        pop = PopupWindow(bottomView, -1, -2)
        //设置PopipWindow背景为透明
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)
        val lp: WindowManager.LayoutParams = getWindow().getAttributes()
        // The window is dimmed to 0.9 alpha while the popup shows, and the dismiss listener below
        // restores it to 1.
        lp.alpha = 0.9f
        getWindow().setAttributes(lp)
        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = getWindow().getAttributes()
            lp.alpha = 1f
            getWindow().setAttributes(lp)
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0)
        val listener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // The gallery starts with the current selectList. Its result under
                    // CHOOSE_REQUEST then replaces that list in onActivityResult.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1) // 最小选择数
                        .imageSpanCount(4)//每行图片数
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST) // 结果回调onActivityResult() 代码
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The camera branch closes the popup before starting the camera, and its
                    // result arrives under REQUEST_CAMERA.
                    closePopupWindow()
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
                else -> {}
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    fun closePopupWindow() {
        // Dismisses and clears pop only when it is showing; otherwise the reference is kept.
        pop?.let {
            if (it.isShowing) {
                it.dismiss()
                pop = null
            }
        }
    }
    //--------------------------------------------------- 附件上传相关 end ------------------------------------------------------------------//
}
